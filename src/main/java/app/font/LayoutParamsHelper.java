/*
 * Sets the display-cutout mode field on window layout parameters, a field present from Android API
 * 28.
 */
package app.font;

import android.view.WindowManager;

public final class LayoutParamsHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
