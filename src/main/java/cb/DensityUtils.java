/*
 * Converts with Resources.getSystem(), so the system's display metrics are used rather than an
 * activity's; dp2px, toPx and floatDpToPx are plain aliases of dpToPx, and sp2px of spToPx.
 */
package cb;

import android.content.res.Resources;

/** dp and sp to pixels with the display metrics of the device, rounded half up to whole pixels. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int floatDpToPx(float dp) {
        return dpToPx(dp);
    }

    public static int sp2px(float sp) {
        return spToPx(sp);
    }
}
