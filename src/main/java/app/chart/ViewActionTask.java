/*
 * One Runnable type that serves two targets picked by its constructor: a video view with its
 * MediaPlayer (kind 0) or the UV index screen with a cache config (kind 1). The same constructor
 * that sets kind also stores target and payload, so the casts in run always match. Kind 0 checks
 * that the view and player are non-null; kind 1 hands x, y and the config, wrapped in a
 * one-element array, to the screen's curve graph.
 */
package app.chart;

import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.view.KeyEvent;

import app.cache.CacheConfig;
import com.weather.nold.customview.TxVideoView;
import com.weather.nold.customview.graphview.CurveGraphView;
import com.weather.nold.ui.secondary_pager.UvIndexActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionTask implements Runnable {
    public final int kind;
    public final KeyEvent.Callback target;
    public final Object payload;
    public final int x;
    public final int y;

    public ViewActionTask(TxVideoView txVideoView, MediaPlayer mediaPlayer, int x, int y) {
        this.kind = 0;
        this.target = txVideoView;
        this.payload = mediaPlayer;
        this.x = x;
        this.y = y;
    }

    /**
     * x and y are stored for both kinds but are read only by the UV branch.
     */
    public ViewActionTask(UvIndexActivity uvIndexActivity, int x, int y, CacheConfig cacheConfig) {
        this.kind = 1;
        this.target = uvIndexActivity;
        this.x = x;
        this.y = y;
        this.payload = cacheConfig;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.payload;
        KeyEvent.Callback view = this.target;
        switch (kind) {
            case 0:
                TxVideoView txVideoView = (TxVideoView) view;
                MediaPlayer mp = (MediaPlayer) obj;
                HandlerThread handlerThread = TxVideoView.handlerThread;
                Intrinsics.checkNotNullParameter(txVideoView, "this$0");
                Intrinsics.checkNotNullParameter(mp, "$mp");
                break;
            default:
                UvIndexActivity uvIndexActivity = (UvIndexActivity) view;
                CacheConfig cacheConfig = (CacheConfig) obj;
                UvIndexActivity.Companion companion = UvIndexActivity.Companion;
                Intrinsics.checkNotNullParameter(uvIndexActivity, "this$0");
                Intrinsics.checkNotNullParameter(cacheConfig, "$gd2");
                // This reaches into the activity's views through its binding, so the task must run
                // on the main thread, as Android requires for view access.
                CurveGraphView graph = uvIndexActivity.getBinding().graphView;
                CacheConfig[] cacheConfigs = {cacheConfig};
                graph.setData(x, y, cacheConfigs);
        }
    }
}
