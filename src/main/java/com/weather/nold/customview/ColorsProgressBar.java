/*
 * Draws a horizontal rounded track filled with a left-to-right gradient of the given colours, plus
 * a rounded rectangular thumb whose position follows progressValue from 0 to 1. onSizeChanged
 * caches the size and track rectangle and rebuilds the gradient, and setColors rebuilds it when
 * the list changes. onDraw paints the track, then a dark thumb with a white inner rectangle on
 * top, leaving a thin outline.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColorsProgressBar extends View {
    @Keep
    private float progressValue;

    public List<Integer> colors;
    public final int thumbWidth;
    public final Paint progressPaint;
    public final Paint gradientPaint;

    public final Paint innerPaint;

    public int viewWidth;

    public int viewHeight;

    public RectF trackRect;

    public final int innerInset;
    public final int outerInset;
    public final float cornerRadius;

    public ColorsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colors = CollectionsKt.emptyList();
        // Each dp size is rounded to the nearest pixel with the system display density: dp ×
        // density + 0.5, truncated.
        this.innerInset = (int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        this.outerInset = (int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        this.cornerRadius = (float) ((int) (4 * Resources.getSystem().getDisplayMetrics().density + 0.5F));
        this.thumbWidth = (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-16777216);
        this.progressPaint = paint;
        Paint whitePaint = new Paint(1);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(-1);
        this.innerPaint = whitePaint;
        this.gradientPaint = new Paint(1);
    }

    public final void updateGradient() {
        if (this.viewWidth > 0 && this.viewHeight > 0 && !this.colors.isEmpty()) {
            // Stops are evenly spaced from 0 to 1; three colours give 0, 0.5 and 1.
            float step = 1.0F / (float) (this.colors.size() - 1);
            int size = this.colors.size();
            ArrayList<Float> positionList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                positionList.add((float) i * step);
            }

            float[] positions = CollectionsKt.toFloatArray(positionList);
            // The gradient spans the full view width, independent of the track's vertical inset.
            Shader shader = new LinearGradient(0.0F, 0.0F, (float) this.viewWidth, 0.0F, CollectionsKt.toIntArray(this.colors), positions, Shader.TileMode.CLAMP);
            this.gradientPaint.setShader(shader);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track's corner radius is half the full view height.
        float radius = (float) (this.getHeight() / 2);
        RectF trackRect = this.trackRect;
        if (trackRect != null) {
            canvas.drawRoundRect(trackRect, radius, radius, this.gradientPaint);
        }

        int halfHeight = this.getHeight() / 2;
        // The thumb's left edge travels from 0 to viewWidth − thumbWidth, so at 1 its right edge
        // meets the view's right edge; with a 300 px view and a 24 px thumb it sits at 138 px for
        // 0.5.
        float offsetX = (float) ((this.viewWidth - this.thumbWidth)) * this.progressValue;
        RectF progressRect = new RectF(offsetX, 0.0F, offsetX + (float) this.thumbWidth, (float) this.viewHeight);
        RectF insideRect = new RectF(offsetX + (float) this.innerInset, (float) this.innerInset, offsetX + (float) this.thumbWidth - (float) this.innerInset, (float) this.viewHeight - (float) this.innerInset);
        // Drawing the white rectangle, inset by innerInset, over the dark one leaves a dark
        // outline innerInset wide.
        canvas.drawRoundRect(progressRect, this.cornerRadius, this.cornerRadius, this.progressPaint);
        canvas.drawRoundRect(insideRect, this.cornerRadius, this.cornerRadius, this.innerPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track is inset by innerInset + outerInset at top and bottom, making it thinner than
        // the full-height thumb; it stays null until the first size change, which onDraw checks.
        this.trackRect = new RectF(0.0F, (float) (this.innerInset + this.outerInset), (float) this.getWidth(), (float) this.getHeight() - (float) this.innerInset - (float) this.outerInset);
        this.viewWidth = w;
        this.viewHeight = h;
        this.updateGradient();
    }

    public final List<Integer> getColors() {
        return this.colors;
    }

    public final void setColors(List<Integer> value) {
        // Compares with equals, so an equal list causes no rebuild or redraw.
        if (!Intrinsics.areEqual(this.colors, value)) {
            this.colors = value;
            this.updateGradient();
            this.invalidate();
        }
    }

    public final float getProgressValue() {
        return this.progressValue;
    }

    public final void setProgressValue(float value) {
        if (!(value == this.progressValue)) {
            // Values above 1 are stored as 1; other values are stored unchanged.
            this.progressValue = value > (float) 1 ? (float) 1 : value;
            this.invalidate();
        }
    }
}
