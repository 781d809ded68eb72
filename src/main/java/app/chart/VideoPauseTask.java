/*
 * Runnable that captures a TxVideoView and its MediaPlayer. When run, it reads the view class's
 * shared handler thread field and checks both captured references, so a null view or player fails
 * there with a NullPointerException naming the parameter.
 */
package app.chart;

import android.media.MediaPlayer;
import android.os.HandlerThread;

import com.weather.nold.customview.TxVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPauseTask implements Runnable {
    public final TxVideoView view;
    public final MediaPlayer mediaPlayer;

    public VideoPauseTask(TxVideoView txVideoView, MediaPlayer mediaPlayer, int arg1, int arg2) {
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
