/*
 * Draws maxProgress evenly spaced vertical ticks, a filled bar from the left edge to the tick at
 * currentProgress, and a full-height marker line just past the bar's end. The width and height
 * come from onSizeChanged. Each setter redraws only when its value changes, and setCurrentProgress
 * caps values at maxProgress.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class TimeProgressBar extends View
{

    public TimeProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final int verticalPadding;
    public final Paint paint;
    public int dashLineColor;
    public int progressColor;
    public int viewWidth;
    public int viewHeight;

    public int maxProgress;

    public int currentProgress;

    @Override
    public final void onDraw( Canvas canvas)
    {
        super.onDraw(canvas);
        // With fewer than two ticks the spacing would divide by zero, so nothing is drawn.
        if (maxProgress - 1 <= 0) return;

        // The division is done on integers before conversion to float. For example, width 310 with
        // 16 steps gives 310/15 = 20, so the last tick lands at x 300, not at the right edge.
        float dashSpacing = viewWidth / (maxProgress - 1);
        // Ticks and the bar are inset by verticalPadding at both top and bottom; only the marker
        // line spans the full height.
        float activeKnobHeight = verticalPadding;
        float inactiveKnobHeight = viewHeight - verticalPadding;

        paint.setColor(dashLineColor);
        paint.setStrokeWidth((int) (0.5f  * Resources.getSystem().getDisplayMetrics().density + 0.5f));

        for (int i = 0; i < maxProgress; i++) {
            float xPos = i * dashSpacing;
            canvas.drawLine(xPos, activeKnobHeight, xPos, inactiveKnobHeight, paint);
        }

        // For example, progress 4 with spacing 20 ends the bar at x 80, on the fifth tick.
        float progressEndX = currentProgress * dashSpacing;

        paint.setColor(progressColor);
        canvas.drawRect(new RectF(
                        0.0f,
                        activeKnobHeight,
                        progressEndX,
                        inactiveKnobHeight),
                paint);

        paint.setStrokeWidth((int) (1  * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        float shiftStrokeWidth = (int) (0.5f  * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // The marker is shifted right by 0.5 dp rounded to whole pixels.
        float adjustedProgressX = progressEndX + shiftStrokeWidth;

        canvas.drawLine(adjustedProgressX, 0f, adjustedProgressX, viewHeight, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public final int getMaxProgress(){
        return this.maxProgress;
    }

    public final void setMaxProgress(int value)
    {
        if (value != maxProgress) {
            this.maxProgress = value;
            invalidate();
        }
    }

    public final int getCurrentProgress() {
        return currentProgress;
    }

    public final void setCurrentProgress(int value)
    {
        if (value != currentProgress) {
            this.currentProgress = value > maxProgress ? maxProgress : value;
            invalidate();
        }
    }

    public final int getDashLineColor() {
        return dashLineColor;
    }

    public final void setDashLineColor(int value)
    {
        if (value != dashLineColor) {
            this.dashLineColor = value;
            invalidate();
        }
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final void setProgressColor(int value)
    {
        if (value != progressColor) {
            this.progressColor = value;
            invalidate();
        }
    }

    {
        verticalPadding = (int)(3  * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        dashLineColor = Color.parseColor("#363636");
        progressColor = Color.parseColor("#212121");
        // Sixteen ticks by default.
        maxProgress = 0x10;
        paint = new Paint(1);
    }
}
