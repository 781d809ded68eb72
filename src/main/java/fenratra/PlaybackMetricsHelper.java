/*
 * Static wrappers that set single fields on job, media-metrics, content-info and window-inset
 * objects. Most setters return void, so callers keep their own builder reference and call build
 * themselves; applyPlayerName alone returns the builder for chaining. Nothing here keeps state or
 * enforces an order.
 */
package fenratra;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Helpers for JobInfo.Builder, PlaybackMetrics, PlaybackErrorEvent, TrackChangeEvent,
 * View.ContentInfo.Builder and WindowInsets.getRoundedCorner.
 */
public final class PlaybackMetricsHelper {

    /**
     * Only the top-left corner is read; the result is null when the display reports no rounded
     * corner there.
     */
    public static RoundedCorner getRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void applyExpedited(JobInfo.Builder builder) {
        // Always requests expedited execution; the job's other constraints must allow it, or
        // building the job fails.
        builder.setExpedited(true);
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * source is one of ContentInfo's SOURCE_ constants telling where the clip came from, such as
     * the clipboard or input method.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder b, int playbackType) {
        b.setPlaybackType(playbackType);
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder b) {
        // The player name is the same fixed string for every metrics record built here.
        return b.setPlayerName("AndroidXMedia3");
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder b, int frames) {
        b.setVideoFramesDropped(frames);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder b) {
        // TRACK_STATE_ON marks the track as starting, and applyTrackStateOff below marks it as
        // ending.
        b.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder b, int channels) {
        b.setChannelCount(channels);
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder b) {
        b.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder b, int rate) {
        b.setAudioSampleRate(rate);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder b, String region) {
        // The region is a plain string such as "US", passed through unchanged.
        b.setLanguageRegion(region);
    }

    public static void applyCodecName(TrackChangeEvent.Builder b, String codecName) {
        b.setCodecName(codecName);
    }

}
