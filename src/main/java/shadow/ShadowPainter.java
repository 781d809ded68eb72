/*
 * Holds the paints, path, gradient stops and color arrays used to draw a shadow. setShadowColor
 * turns one base color into three alpha variants and loads the alpha 68 variant into shadowPaint.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] ambientStops = {0, 0.5F, 1};
    /**
     * Gradient positions from 0 to 1; spotStops repeats 0, so its first two colors start at the
     * same point.
     */
    public static final float[] spotStops = {0, 0, 0.5F, 1};
    /**
     * Both color arrays start zeroed, with one entry per matching stop.
     */
    public static final int[] spotColors = new int[4];
    public static final int[] ambientColors = new int[3];

    public final Paint shadowPaint;
    public final Paint clearPaint;

    public final Paint edgePaint;
    public final Paint cornerPaint;

    public final Path shadowPath = new Path();

    public int ambientAlpha;
    public int spotAlpha;
    public int shadowAlpha;


    public ShadowPainter() {
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // With a black base, ambientAlpha becomes 0x44000000, spotAlpha 0x14000000 and shadowAlpha
        // fully transparent.
        setShadowColor(0xFF000000);
        clearPaint.setColor(0);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);

        // cornerPaint copies edgePaint after its fill style is set, so both paints fill and
        // dither.
        cornerPaint = new Paint(edgePaint);
    }

    // Derives the start, middle and end gradient colors from the base shadow color
    public final void setShadowColor(int color) {
        // ColorUtils.setAlphaComponent keeps the RGB of color and replaces only the alpha, so 68
        // of 255 is the strongest of the three variants.
        ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
        spotAlpha = ColorUtils.setAlphaComponent(color, 20);
        shadowAlpha = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(ambientAlpha);
    }
}
