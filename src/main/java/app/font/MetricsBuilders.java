/*
 * Static one-call wrappers around media metrics, content info and window-inset APIs; each method
 * makes a single platform call on the builder or insets it receives, so callers must check for API
 * level 31, where these classes appear, before invoking any of them.
 */
package app.font;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class MetricsBuilders {

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        // Stamps a fixed player version string and returns the same builder for chaining.
        return builder.setPlayerVersion("1.2.0-beta01");
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT; the result is null when the display
        // reports no corner there.
        return windowInsets.getRoundedCorner(1);
    }

    public static void withDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void withVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void withTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void withExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void withVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }

    public static void withBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void withStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
