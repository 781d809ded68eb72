/*
 * Vertical counterpart of the horizontal max/min bar: percents are measured up from the bottom.
 * The progress rectangle spans the full width between the minPercent and maxPercent heights,
 * scaled about their midpoint by progressValue out of 100. The setters clamp percents into 0..1
 * and, like onSizeChanged, call updateProgressRect. That method needs both percents non-negative
 * and a non-zero size before it builds the rectangle and requests a redraw.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

public final class MaxMinProgressBar extends View {
    public int viewWidth;
    public int viewHeight;
    @Keep
    private int progressValue;
    public RectF progressRect;
    public RectF backgroundRect;
    /**
     * Both percents start at 0 rather than -1, so updateProgressRect runs as soon as the view has
     * a size.
     */
    public float maxPercent;
    public float minPercent;

    public MaxMinProgressBar(Context context, AttributeSet set) {
        super(context, set);
    }

    // Grows the bar from the middle of the max/min range according to the progress.
    public final void updateProgressRect() {
        float maxPercent = this.maxPercent;
        if (maxPercent >= 0.0F) {
            float minPercent = this.minPercent;
            if (minPercent >= 0.0F) {
                int viewHeight = this.viewHeight;
                if (viewHeight > 0 && viewWidth > 0) {
                    // Y grows downward, so a percent p sits at (1 - p) * viewHeight. Example:
                    // height 100, maxPercent 0.9 and minPercent 0.3 give maxY 10, minY 70 and a
                    // centre of 40; progress 50 then gives top 25 and bottom 55.
                    float maxY = (1.0F - maxPercent) * viewHeight;
                    float minY = (1.0F - minPercent) * viewHeight;
                    float centerY = (maxY + minY) / 2;
                    float top = centerY - getPrecentProgress() * (centerY - maxY);
                    float bottom = getPrecentProgress() * (minY - centerY) + centerY;
                    RectF progressRect = this.progressRect;
                    // Built once at the full view width; later calls move only top and bottom.
                    if (progressRect == null) {
                        this.progressRect = new RectF(0.0F, top, viewWidth, bottom);
                    } else {
                        progressRect.top = top;
                        progressRect.bottom = bottom;
                    }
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
        // Half the width as the corner radius rounds the ends of the vertical bar.
        float radius = getWidth() / 2;
        RectF backgroundRect = this.backgroundRect;
        if (backgroundRect != null) {
            canvas.drawRoundRect(backgroundRect, radius, radius, null);
        }
        RectF progressRect = this.progressRect;
        if (progressRect != null) {
            canvas.drawRoundRect(progressRect, radius, radius, null);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The background rectangle covers the whole view.
        backgroundRect = new RectF(0.0F, 0.0F, w, h);
        viewWidth = w;
        viewHeight = h;
        new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), 0, 0, Shader.TileMode.CLAMP);
        throw null;
    }

    /**
     * An unchanged value skips the recompute; any other value is clamped into 0..1 before it is
     * stored.
     */
    public final void setMaxPercent(float percent) {
        if (maxPercent != percent) {
            if (percent > 1.0F) {
                percent = 1.0F;
            }
            maxPercent = percent < 0.0F ? 0.0F : percent;
            updateProgressRect();
        }
    }

    public final void setMinPercent(float percent) {
        if (minPercent != percent) {
            if (percent > 1.0F) {
                percent = 1.0F;
            }
            minPercent = percent < 0.0F ? 0.0F : percent;
            updateProgressRect();
        }
    }

    /**
     * Progress is not clamped; values above 100 push the edges beyond the max and min heights.
     */
    public final void setProgressValue(int progressValue) {
        if (progressValue != this.progressValue) {
            this.progressValue = progressValue;
            updateProgressRect();
        }
    }
}
