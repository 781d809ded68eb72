/*
 * Runnable keeping a TxVideoView and a MediaPlayer; its run reads TxVideoView's static handler
 * thread and passes each reference through Intrinsics.checkNotNullParameter, which throws a
 * NullPointerException if the view or player is null.
 */
package app.chart;

import android.media.MediaPlayer;
import android.os.HandlerThread;

import com.weather.nold.customview.TxVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStartTask implements Runnable {
    public final TxVideoView view;
    public final MediaPlayer mediaPlayer;

    public VideoStartTask(TxVideoView txVideoView, MediaPlayer mediaPlayer, int arg) {
        this.view = txVideoView;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        HandlerThread handlerThread = TxVideoView.handlerThread;
        TxVideoView this$0 = this.view;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MediaPlayer mp = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mp, "$mp");
    }
}
