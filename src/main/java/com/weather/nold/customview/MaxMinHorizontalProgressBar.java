/*
 * Draws a horizontal rounded bar over a faint full-size background, filled with a left-to-right
 * gradient from startColor to endColor. The filled part lies between the minPercent and maxPercent
 * positions across the width, shrunk toward their midpoint by progressValue out of 100. Each
 * setter and onSizeChanged call updateProgressRect. That method builds the rectangle only once
 * both percents are set and the view has a size, then requests a redraw. onDraw just paints the
 * stored rectangles.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

public final class MaxMinHorizontalProgressBar extends View {
    public int viewWidth;
    public int viewHeight;
    public RectF progressRect;
    public RectF backgroundRect;
    public int endColor = Color.parseColor("#F74F42");
    public int startColor = Color.parseColor("#FAD196");
    /**
     * The constructor sets both to -1, meaning not yet set; the setters clamp into 0..1, so a
     * negative value can only be this initial one.
     */
    public float maxPercent;
    public float minPercent;
    @Keep
    private int progressValue;
    public final Paint progressPaint;
    public final Paint backgroundPaint;

    public MaxMinHorizontalProgressBar(Context context, AttributeSet set) {
        super(context, set);
        int backgroundColor = Color.parseColor("#16000000");
        maxPercent = -1.0F;
        minPercent = -1.0F;
        progressValue = 100;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        progressPaint = paint;
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setStyle(Paint.Style.FILL);
        background.setColor(backgroundColor);
        backgroundPaint = background;
    }

    // Grows the bar from the middle of the max/min range according to the progress.
    public final void updateProgressRect() {
        float maxPercent = this.maxPercent;
        if (maxPercent >= 0.0F) {
            float minPercent = this.minPercent;
            if (minPercent >= 0.0F && viewHeight > 0) {
                int viewWidth = this.viewWidth;
                if (viewWidth > 0) {
                    float maxX = maxPercent * viewWidth;
                    float minX = minPercent * viewWidth;
                    float centerX = (maxX + minX) / 2;
                    // right moves from the centre toward maxX as progress grows and left moves
                    // toward minX; at 0 both sit on the centre. Example: width 200, maxPercent 0.8
                    // and minPercent 0.2 give maxX 160, minX 40 and a centre of 100; progress 50
                    // then gives right 130 and left 70.
                    float right = centerX - getPrecentProgress() * (centerX - maxX);
                    float left = getPrecentProgress() * (minX - centerX) + centerX;
                    RectF progressRect = this.progressRect;
                    // Built once at the full view height; later calls move only left and right.
                    if (progressRect == null) {
                        this.progressRect = new RectF(left, 0.0F, right, viewHeight);
                    } else {
                        progressRect.left = left;
                        progressRect.right = right;
                    }
                    // postInvalidate lets the redraw be requested from off the UI thread as well.
                    postInvalidate();
                }
            }
        }
    }

    public final float getMaxPercent() {
        return maxPercent;
    }

    public final float getMinPercent() {
        return minPercent;
    }

    public final float getPrecentProgress() {
        return progressValue / 100.0F;
    }

    public final int getProgressValue() {
        return progressValue;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both rectangles use half the view width as their corner radius.
        float radius = getWidth() / 2;
        RectF backgroundRect = this.backgroundRect;
        // The background is painted first so the progress rectangle lies over it.
        if (backgroundRect != null) {
            canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        }
        RectF progressRect = this.progressRect;
        if (progressRect != null) {
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        backgroundRect = new RectF(0.0F, 0.0F, w, h);
        viewWidth = w;
        viewHeight = h;
        // The gradient spans the whole width, so the colours the bar shows depend on where it
        // sits, not on its length.
        progressPaint.setShader(new LinearGradient(0.0F, 0.0F, getWidth(), 0.0F, startColor, endColor,
                Shader.TileMode.CLAMP));
        updateProgressRect();
    }

    /**
     * Rebuilds the bar's gradient from startColor to endColor, after either was changed; before the
     * view has a size there is nothing to rebuild (onSizeChanged builds it then).
     */
    public final void resetColor() {
        if (getWidth() > 0) {
            progressPaint.setShader(new LinearGradient(0.0F, 0.0F, getWidth(), 0.0F, startColor, endColor,
                    Shader.TileMode.CLAMP));
        }
        invalidate();
    }

    public final void setMaxPercent(float percent) {
        // An unchanged value skips the recompute; any other value is clamped into 0..1 before it
        // is stored.
        if (maxPercent != percent) {
            if (percent > 1.0F) {
                percent = 1.0F;
            }
            maxPercent = percent < 0.0F ? 0.0F : percent;
            updateProgressRect();
        }
    }

    public final void setMinPercent(float percent) {
        // Same clamping and skip rule as setMaxPercent.
        if (minPercent != percent) {
            if (percent > 1.0F) {
                percent = 1.0F;
            }
            minPercent = percent < 0.0F ? 0.0F : percent;
            updateProgressRect();
        }
    }

    public final void setProgressValue(int progressValue) {
        // Progress is not clamped; values above 100 push the edges beyond the max and min
        // positions.
        if (progressValue != this.progressValue) {
            this.progressValue = progressValue;
            updateProgressRect();
        }
    }
}
