/*
 * Draws a wind direction dial made of a dashed ring, short ticks at the eight clock positions that
 * are not multiples of three, fixed triangles at the top, right, bottom and left, and a needle
 * rotated by angle. onSizeChanged works out the centre and ring radius, and onDraw paints nothing
 * before it has run. setAngle and setLightTheme redraw only when their value changes.
 * setLightTheme moves all four paints between grey and the white-based colours set in the
 * constructor.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cb.DensityUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

public final class WindDashboardView extends View {
    public final Paint tickPaint;
    public final Paint arrowFillPaint;
    public final Paint ringPaint;
    public final Paint needlePaint;

    public final int tickLength;
    public final int needleSize;
    public final int dialPadding;
    public RectF dialRect;
    public float centerX, centerY;
    public int dialRadius, viewWidth, viewHeight;
    public float angle = 0f;
    public boolean lightTheme;

    public WindDashboardView(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);

        tickLength = DensityUtils.dpToPx(6f);
        needleSize = DensityUtils.dpToPx(8);
        dialPadding = DensityUtils.dpToPx(6f);

        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        needlePaint.setStrokeJoin(Paint.Join.ROUND);
        needlePaint.setStrokeWidth(DensityUtils.dpToPx(2.5f));
        needlePaint.setColor(Color.WHITE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        // The stroke is as wide as tickLength and dashed 1.5dp on and 1.5dp off, so a circle drawn
        // with it looks like a ring of fine radial marks.
        tickPaint.setStrokeWidth(tickLength);
        tickPaint.setColor(Color.parseColor("#33ffffff"));
        float dash = DensityUtils.dpToPx(1.5f);
        tickPaint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));

        arrowFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowFillPaint.setStyle(Paint.Style.FILL);
        arrowFillPaint.setColor(Color.parseColor("#9affffff"));

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));
        ringPaint.setColor(Color.parseColor("#9affffff"));
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Example: a 300×200px view with 18px padding gives a radius of 100 − 18 = 82, centred at
        // (150, 100).
        dialRadius = Math.min(w, h) / 2 - dialPadding;
        centerX = viewWidth / 2f;
        centerY = viewHeight / 2f;
        dialRect = new RectF(centerX - dialRadius, centerY - dialRadius, centerX + dialRadius, centerY + dialRadius);
    }

    /**
     * Draws a filled triangle with its apex at the view's top edge and its base needleSize below.
     * It is rotated by degrees about the centre, so it sits at the view's edge rather than on the
     * ring.
     */
    public final void drawPointer(Canvas canvas, float degrees) {
        canvas.save();
        canvas.rotate(degrees, centerX, centerY);

        Path arrow = new Path();
        arrow.moveTo(centerX, 0);
        arrow.lineTo(centerX - (needleSize * 0.65f), needleSize);
        arrow.lineTo(centerX + (needleSize * 0.65f), needleSize);
        arrow.close();

        canvas.drawPath(arrow, arrowFillPaint);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dialRect is set only in onSizeChanged, so nothing is drawn before the first layout.
        if (dialRect == null) return;

        canvas.drawCircle(centerX, centerY, dialRadius, tickPaint);
        // Tick marks for every hour position that has no pointer
        IntRange hours = RangesKt.until(1, 12);
        ArrayList tickHours = new ArrayList<>();
        IntIterator hourIterator = hours.iterator();
        while (hourIterator.hasNext()) {
            Object hour = hourIterator.next();
            if (((Number) hour).intValue() % 3 != 0) {
                tickHours.add(hour);
            }
        }
        ArrayList tickAngles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickHours, 10));
        for (Number hour : (ArrayList<Number>) tickHours) {
            tickAngles.add(Float.valueOf(hour.intValue() * 30.0F));
        }
        for (Number tickAngle : (ArrayList<Number>) tickAngles) {
            canvas.save();
            canvas.rotate(tickAngle.floatValue(), centerX, centerY);
            // 2dp rounded to whole pixels. At density 3 this is 6px.
            int gap = (int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5f); // 2dp in pixels
            // Each tick starts gap pixels outside the top of the ring and runs tickLength inward
            // toward the centre before the rotation is applied.
            float startY = centerY - dialRadius - gap;
            float endY = startY + tickLength;
            canvas.drawLine(centerX, startY, centerX, endY, ringPaint);
            canvas.restore();
        }

        // Pointers at the four main directions
        float deg = 0f;
        // Places the triangles at 0°, 90°, 180° and 270°.
        while (deg < 360f) {
            drawPointer(canvas, deg);
            deg += 90f;
        }

        // Draw Needle
        canvas.save();
        // At angle 0 the arrowhead points up. Positive angles turn the needle clockwise about the
        // centre.
        canvas.rotate(angle, centerX, centerY);

        float tickWidth = DensityUtils.dpToPx(8);
        float tickGap = DensityUtils.dpToPx(4);
        float topLength = DensityUtils.dpToPx(32);
        float bottomLength = DensityUtils.dpToPx(28);
        float dotRadius = DensityUtils.dpToPx(3);

        Path arrow1 = new Path();
        // An open chevron drawn with the stroke paint, apex tickGap below the top edge, followed
        // by a shaft of topLength.
        arrow1.moveTo(centerX - tickWidth * 0.65f, tickWidth + tickGap);
        arrow1.lineTo(centerX, tickGap);
        arrow1.lineTo(centerX + tickWidth * 0.65f, tickWidth + tickGap);
        canvas.drawPath(arrow1, needlePaint);

        canvas.drawLine(centerX, tickGap, centerX, tickGap + topLength, needlePaint);

        // The tail is a ring at the bottom edge with a line ending right at its top. This leaves
        // the middle of the needle empty around the centre.
        canvas.drawCircle(centerX, viewHeight - tickGap - dotRadius, dotRadius, needlePaint);

        canvas.drawLine(centerX, viewHeight - tickGap - (dotRadius * 2) - bottomLength, centerX, viewHeight - tickGap - (dotRadius * 2), needlePaint);

        canvas.restore();
    }


    public final float getAngle() {
        return angle;
    }

    public final void setAngle(float angle) {
        // Degrees. Redraws only when the value changes.
        if (this.angle == angle) return;
        this.angle = angle;
        invalidate();
    }

    public final void setLightTheme(boolean lightTheme) {
        // The dark-theme branch restores exactly the constructor colours.
        if (this.lightTheme == lightTheme) return;
        this.lightTheme = lightTheme;

        Paint needle = this.needlePaint;
        Paint arrowFill = this.arrowFillPaint;
        Paint ring = this.ringPaint;
        Paint tick = this.tickPaint;

        if (lightTheme) {
            tick.setColor(Color.parseColor("#33333333"));
            ring.setColor(Color.parseColor("#9a333333"));
            arrowFill.setColor(Color.parseColor("#9a333333"));
            needle.setColor(Color.parseColor("#333333"));
        } else {
            tick.setColor(Color.parseColor("#33ffffff"));
            ring.setColor(Color.parseColor("#9affffff"));
            arrowFill.setColor(Color.parseColor("#9affffff"));
            needle.setColor(Color.WHITE);
        }
        invalidate();
    }
}
