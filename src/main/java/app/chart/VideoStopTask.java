/*
 * Holds a video view and a MediaPlayer until run, which reads TxVideoView's static handler thread
 * and checks that neither captured reference is null, throwing a NullPointerException through
 * Intrinsics otherwise.
 */
package app.chart;

import android.media.MediaPlayer;
import android.os.HandlerThread;

import com.weather.nold.customview.TxVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStopTask implements Runnable {
    public final TxVideoView view;
    public final MediaPlayer mediaPlayer;

    public VideoStopTask(TxVideoView view, MediaPlayer mediaPlayer, int arg1, int arg2) {
        this.view = view;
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
