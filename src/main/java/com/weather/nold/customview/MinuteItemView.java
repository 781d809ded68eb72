/*
 * Draws one vertical bar whose height follows progressValue, read as a percentage of the view
 * height, and fills it with a bottom-to-top four-colour gradient chosen by type. The setters and
 * onSizeChanged all feed updateBarRect and updateGradient, which share the paint and barRect. Both
 * update methods do nothing until a non-zero size is known, so values set before layout take
 * effect on the first onSizeChanged. onDraw only paints barRect as a rounded pill.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.weather.nold.forecast.R;

public final class MinuteItemView extends View {

    /**
     * Set by both update methods: a flat translucent colour with no shader for an empty bar, or a
     * gradient shader otherwise.
     */
    public final Paint paint;

    public int type;

    @Keep
    private float progressValue;

    public int width;

    public int height;

    /**
     * Null until the first update with a known size, so onDraw draws nothing before layout.
     */
    public RectF barRect;

    public MinuteItemView(Context context, AttributeSet attr) {
        super(context, attr);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Turns the percentage into a 0..1 fraction, e.g. 40 gives 0.4.
     */
    public final float getPrecentProgress() {
        return progressValue / 100;
    }

    public final float getProgressValue() {
        return this.progressValue;
    }

    public final void setProgressValue(float value) {
        // Equal values are skipped, so the rect and shader are not rebuilt when the same value is
        // set again.
        if (value != progressValue) {
            progressValue = value;
            updateBarRect();
            updateGradient();
            invalidate();
        }
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        if (this.type != type) {
            this.type = type;
            updateGradient();
            invalidate();
        }
    }

    public final int resolveColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    public final void updateGradient() {
        if ((width > 0) && (height > 0)) {
            boolean isTransparent = progressValue == 0f;
            // A zero value gets a flat translucent colour instead of a gradient, matching the stub
            // bar that updateBarRect builds.
            if (isTransparent) {
                paint.setColor(resolveColor(R.color.transparent_30p));
                paint.setShader(null);
            } else {
                // The stops are spread evenly from bottom to top, and the Float array is copied
                // into the primitive float[] that LinearGradient takes.
                Float[] stopProgress = {0f, 0.33f, 0.67f, 1f};
                float[] barStopProgress = new float[4];
                for (int i = 0; i < 4; i++) {
                    barStopProgress[i] = stopProgress[i];
                }
                int[] colors;
                // Types 0, 1 and 2 pick the rain, snow and ice colour sets, and any other value
                // falls back to the mix set. toIntArray unboxes the four resolved colours.
                switch (type) {
                    case 0:
                        colors = kotlin.collections.ArraysKt.toIntArray(new Integer[]{resolveColor(R.color.mimute_color_rain_1), resolveColor(R.color.mimute_color_rain_2), resolveColor(R.color.mimute_color_rain_3), resolveColor(R.color.mimute_color_rain_4)});
                        break;
                    case 1:
                        colors = kotlin.collections.ArraysKt.toIntArray(new Integer[]{resolveColor(R.color.mimute_color_snow_1), resolveColor(R.color.mimute_color_snow_2), resolveColor(R.color.mimute_color_snow_3), resolveColor(R.color.mimute_color_snow_4)});
                        break;
                    case 2:
                        colors = kotlin.collections.ArraysKt.toIntArray(new Integer[]{resolveColor(R.color.mimute_color_ice_1), resolveColor(R.color.mimute_color_ice_2), resolveColor(R.color.mimute_color_ice_3), resolveColor(R.color.mimute_color_ice_4)});
                        break;
                    default:
                        colors = kotlin.collections.ArraysKt.toIntArray(new Integer[]{resolveColor(R.color.mimute_color_mix_1), resolveColor(R.color.mimute_color_mix_2), resolveColor(R.color.mimute_color_mix_3), resolveColor(R.color.mimute_color_mix_4)});
                }

                // Opaque white, so the paint's alpha does not fade the shader's colours.
                paint.setColor(resolveColor(R.color.white));
                // The gradient spans the full view height from y = height up to 0, so a short bar
                // shows only the lower colours. At 40 the bar covers the 0..0.4 part, where the
                // first colour blends into the second.
                paint.setShader(
                    new LinearGradient(
                        0f, getHeight(), 0f, 0f, colors, barStopProgress, Shader.TileMode.CLAMP)
                );
            }
        }
    }

    public final void updateBarRect() {
        if ((width > 0) && (height > 0)) {
            boolean isMin = progressValue == 0f;
            if (isMin) {
                paint.setShader(null);
                paint.setColor(resolveColor(R.color.transparent_30p));
                // An empty bar still shows a stub over the bottom tenth of the view, in the
                // translucent colour.
                barRect = new RectF(0f, height * 0.9f, width, height);
            } else {
                // The top edge is measured from the top of the view. For example, height 200 and
                // progress 40 give (1 - 0.4) * 200 = 120, so the bar spans y 120..200.
                float totalRectY = (1 - getPrecentProgress()) * height;
                barRect = new RectF(0f, totalRectY, this.width, this.height);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored before the updates run, because both update methods return early
        // while width or height is zero.
        width = w;
        height = h;
        updateGradient();
        updateBarRect();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the width rounds the bar ends into semicircles. The division is
        // integer division.
        float radius = getWidth() / 2;
        RectF rect = this.barRect;
        if (rect != null) {
            canvas.drawRoundRect(rect, radius, radius, this.paint);
        }
    }
}
