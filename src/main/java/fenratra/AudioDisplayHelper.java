/*
 * Static one-call wrappers that each forward to a single framework method. They cover the music
 * stream's minimum volume, a display-cutout inset, an image-source cast, a precomputed-text params
 * builder, a job's required network and a decoder's memory policy. They share no state and need no
 * call order.
 */
package fenratra;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;

/** Helpers for AudioManager, DisplayCutout, JobInfo.Builder and ImageDecoder. */
public final class AudioDisplayHelper {

    /**
     * Asks the manager for the lowest volume index the music stream accepts, which can be above
     * zero; a null manager throws.
     */
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void checkImageSource(Object imageSourceObject) {
        ImageDecoder.Source imageSource = (ImageDecoder.Source) imageSourceObject;
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    /**
     * The low-RAM policy lets the decoder pick smaller-footprint output, such as a cheaper pixel
     * format, instead of full quality.
     */
    public static void applyMemorySizePolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
