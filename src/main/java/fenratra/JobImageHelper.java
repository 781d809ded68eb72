/*
 * Three unrelated static wrappers over JobInfo.Builder, ImageDecoder and
 * PrecomputedText.Params.Builder, sharing no state.
 */
package fenratra;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.text.PrecomputedText;

/** Helpers for JobInfo.Builder, ImageDecoder and PrecomputedText.Params.Builder. */
public final class JobImageHelper {

    /**
     * The flag is always set to true here; callers can't turn it off through this method.
     */
    public static void applyImportantWhileForeground(JobInfo.Builder b) {
        b.setImportantWhileForeground(true);
    }

    public static void applyAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
