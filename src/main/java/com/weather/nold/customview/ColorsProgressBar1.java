/*
 * Draws a horizontal rounded gradient track with a circular thumb whose centre follows
 * progressValue from 0 to 1. The gradient shader is built only in onSizeChanged, from the colours
 * held at that moment. onDraw paints the track, then a ring made of a dark circle under a slightly
 * smaller white one.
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
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ColorsProgressBar1 extends View {
    public List<Integer> colors;
    @Keep
    private float progressValue;

    public final Paint trackPaint;
    public final Paint thumbPaint;
    public final Paint innerPaint;

    public int viewWidth;

    /**
     * The smaller of width and height from the last size change; it is the room the circle takes
     * at either end of its travel.
     */
    public int minSize;

    public RectF trackRect;

    public final int innerInset;

    public ColorsProgressBar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.colors = CollectionsKt.emptyList();
        // 1 dp rounded to the nearest pixel; it sets both the track's vertical inset and the width
        // of the thumb ring.
        this.innerInset = (int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.trackPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ViewCompat.MEASURED_STATE_MASK);
        this.thumbPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
        this.innerPaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the view height serves as both the track corner radius and the thumb radius, so the
        // circle spans the full height.
        float radius = (float) (this.getHeight() / 2);
        float smallRadius = (float) (this.getHeight() / 2) - (float) this.innerInset;
        RectF trackRect = this.trackRect;
        if (trackRect != null) {
            canvas.drawRoundRect(trackRect, radius, radius, this.trackPaint);
        }

        // The centre moves from radius to viewWidth − minSize + radius; for a 200×20 view that is
        // 10 to 190, keeping the circle inside the view at both ends.
        float centerX = (float) (this.viewWidth - this.minSize) * this.progressValue + radius;
        canvas.drawCircle(centerX, radius, radius, this.thumbPaint);
        // The white circle is innerInset smaller, leaving a dark ring of that width.
        canvas.drawCircle(centerX, radius, smallRadius, this.innerPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.trackRect = new RectF(0.0F, (float) this.innerInset, (float) this.getWidth(), (float) this.getHeight() - (float) this.innerInset);
        this.viewWidth = w;
        this.minSize = Math.min(w, h);
        if (!this.colors.isEmpty()) {
            // Stops are spaced evenly from 0 to 1 by list index; three colours give 0, 0.5 and 1.
            float step = 1.0F / (float) (this.colors.size() - 1);
            Iterable<Integer> colorValues = this.colors;
            ArrayList<Float> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorValues, 10));
            int index = 0;

            for (Integer color : colorValues) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                color.intValue();
                positionList.add((float) index * step);
                index = nextIndex;
            }

            float[] positions = CollectionsKt.toFloatArray(positionList);
            // The gradient runs along the full width starting at x = 0.
            Shader shader = new LinearGradient(0.0F, 0.0F, (float) this.getWidth(), 0.0F, CollectionsKt.toIntArray(this.colors), positions, Shader.TileMode.CLAMP);
            this.trackPaint.setShader(shader);
        }

    }

    public final List<Integer> getColors() {
        return this.colors;
    }

    public final void setColors(List<Integer> value) {
        // Only redraws; the shader keeps the colours it was built from until the next
        // onSizeChanged.
        this.colors = value;
        this.invalidate();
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
