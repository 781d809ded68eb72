/*
 * A GradientDrawable subclass whose setColor only forwards to the superclass.
 */
package app.dots;

import android.graphics.drawable.GradientDrawable;

public final class ColorGradientDrawable extends GradientDrawable {

    @Override
    public final void setColor(int color) {
        super.setColor(color);
    }
}
