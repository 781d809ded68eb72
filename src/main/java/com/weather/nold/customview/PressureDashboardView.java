/*
 * Draws a pressure gauge made of three parts: a dashed 270° track, a short gradient arc whose
 * placement depends on trendType, and a needle at the angle given by angleProgress. onSizeChanged
 * works out the centre, the arc rectangle and the upright needle rectangle, and onDraw draws
 * nothing until it has run. Every draw rebuilds the progress paint's SweepGradient from
 * angleProgress. setThemeLight swaps the three paints' colours and gradientColor between two
 * colour sets, and each setter triggers a redraw.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import cb.DensityUtils;

public final class PressureDashboardView extends View {

    /**
     * Angles follow the Canvas convention, in degrees clockwise from 3 o'clock. The dial starts at
     * 135° (lower left) and runs 270° through the top to 45° (lower right).
     */
    public final float startAngle = 135f;
    public final float sweepAngle = 270f;
    public final int knobSize = DensityUtils.toPx(12);
    public final int needleWidth = DensityUtils.toPx(4);
    public final int radiusPadding = DensityUtils.toPx(6);
    /**
     * Length in degrees of the gradient arc drawn near the needle.
     */
    public final float gradientSweep = 35f;

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint needlePaint;

    /**
     * Colour of the opaque end of the sweep gradients; the other end is transparent.
     */
    public int gradientColor;

    public RectF arcRect;
    public RectF needleRect;
    public int radius;
    /**
     * Read as a percentage of the 270° sweep. The setter does not clamp it.
     */
    public int angleProgress;
    public float centerX;
    public float centerY;
    public boolean themeLight;
    public int trendType;
    public int width;
    public int height;

    public PressureDashboardView(Context context, AttributeSet attr) {
        super(context, attr);
        float defaultStroke = DensityUtils.toPx(8);
        gradientColor = Color.parseColor("#99ffffff");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(defaultStroke);
        paint.setColor(Color.parseColor("#46ffffff"));
        float path = DensityUtils.toPx(2f);
        // Dashes are 2dp long with 4dp gaps between them.
        paint.setPathEffect(new DashPathEffect(new float[]{path, 2 * path}, 0f));
        trackPaint = paint;

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setStrokeWidth(knobSize);
        paint2.setColor(Color.WHITE);
        needlePaint = paint2;

        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(defaultStroke);
        paint3.setColor(Color.WHITE);
        progressPaint = paint3;
    }

    public final void setThemeLight(boolean value) {
        // Colours change and the view redraws only on an actual change. The light set uses dark
        // grey at the same alpha levels as the white set.
        if (themeLight != value) {
            themeLight = value;

            if (value) {
                trackPaint.setColor(Color.parseColor("#46333333"));
                needlePaint.setColor(Color.parseColor("#333333"));
                progressPaint.setColor(Color.parseColor("#333333"));
                gradientColor = Color.parseColor("#99333333");
            } else {
                trackPaint.setColor(Color.parseColor("#46ffffff"));
                needlePaint.setColor(Color.WHITE);
                progressPaint.setColor(Color.WHITE);
                gradientColor = Color.parseColor("#99ffffff");
            }

            invalidate();
        }
    }

    public final int getAngleProgress() {
        return this.angleProgress;
    }

    public final void setAngleProgress(int value) {
        this.angleProgress = value;
        invalidate();
    }

    public final int getTrendType() {
        return this.trendType;
    }

    public final void setTrendType(int value) {
        this.trendType = value;
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        int defaultRadius = Math.min(width, height) / 2;
        // The padding is larger than half of the 8dp stroke, so the part of the stroke that lies
        // outside the arc's path stays inside the view.
        radius = defaultRadius - radiusPadding;
        centerX = (float) this.width / 2;
        centerY = (float) this.height / 2;
        arcRect = new RectF(
            centerX - radius, centerY - radius,
            centerX + radius, centerY + radius
        );
        // An upright bar at the top of the view, centred horizontally and knobSize tall. onDraw
        // rotates it about the centre so it points at the value.
        needleRect = new RectF(
            centerX - needleWidth / 2,
            0f,
            centerX + needleWidth / 2,
            knobSize
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF it = arcRect;
        if (it != null) {
            canvas.drawArc(
                it, startAngle, sweepAngle, false, trackPaint
            );
            // Example: angleProgress 50 gives 135°, so the needle angle startAngle2 is 270°,
            // straight up.
            float progressAngle = sweepAngle * angleProgress / 100;
            float startAngle2 = progressAngle + startAngle;

            switch (trendType) {
                case 0: {
                    // Gradient fading out ahead of the needle, clipped where the arc wraps past 360 degrees
                    float arcStart = startAngle2;
                    float progressSweepAngle = gradientSweep;
                    // This equals progressAngle + 35, so the cap leaves 35 for any non-negative
                    // progress. Only a negative value shortens it.
                    float maxSweep = startAngle2 + gradientSweep - startAngle;
                    if (maxSweep > gradientSweep) {
                        maxSweep = gradientSweep;
                    }

                    // An arc that would cross 360° is cut at 360°, which keeps its gradient
                    // positions at or below 1. For example, angleProgress 80 puts the start at
                    // 351° and the sweep becomes 9°.
                    if (arcStart <= 360f && arcStart + maxSweep > 360f) {
                        progressSweepAngle = 360 - arcStart;
                    } else if (arcStart > 360f) {
                        arcStart -= 360f;
                        float remaining = 45 - arcStart;
                        if (!(remaining > progressSweepAngle)) {
                            progressSweepAngle = remaining;
                        }

                        if (progressSweepAngle < 0f) {
                            progressSweepAngle = 0f;
                        }
                    } else {
                        progressSweepAngle = maxSweep;
                    }

                    // SweepGradient positions run 0..1 clockwise from 3 o'clock, the same origin
                    // as drawArc angles. At angleProgress 50 the colour fades from position 0.75
                    // to about 0.847.
                    float progress = arcStart / 360f;
                    if (progress > 1f) {
                        progress = 1f;
                    }
                    float progress2 = progressSweepAngle / 360f + progress;

                    progressPaint.setShader(new SweepGradient(
                        centerX,
                        centerY,
                        new int[]{gradientColor, Color.TRANSPARENT},
                        new float[]{
                            progress,
                            !(progress2 > 1f) ? progress2 : 1f
                        }
                    ));

                    canvas.drawArc(
                        it, arcStart, progressSweepAngle, false, progressPaint
                    );
                    break;
                }
                case 2: {
                    // Gradient fading in behind the needle, not reaching before the start of the dial
                    float progress = startAngle2 / 360f;
                    // The gradient is transparent 35° behind the needle and reaches full colour at
                    // the needle.
                    float progress2 = progress - gradientSweep / 360f;
                    float newStartAngle2 = startAngle2 - gradientSweep;

                    // The trailing arc never starts before the dial's 135° start. For example,
                    // angleProgress 10 puts the needle at 162°, the start is clamped from 127° to
                    // 135°, and the sweep shrinks to 27°.
                    if (newStartAngle2 < startAngle) {
                        newStartAngle2 = startAngle;
                    }

                    float sweepAngle2 = startAngle2 - newStartAngle2;

                    if (sweepAngle2 > gradientSweep) sweepAngle2 = gradientSweep;

                    progressPaint.setShader(new SweepGradient(
                        centerX,
                        centerY,
                        new int[]{Color.TRANSPARENT, gradientColor},
                        new float[]{progress2, progress}
                    ));

                    canvas.drawArc(
                        it, newStartAngle2, sweepAngle2, false, progressPaint
                    );
                    break;
                }
                default: {
                    // Gradient centered on the needle, fading out on both sides
                    float halfSweep = 0.5f * gradientSweep;
                    float progress = startAngle2 / 360f;
                    float halfProgress = halfSweep / 360f;

                    progressPaint.setShader(new SweepGradient(
                        centerX,
                        centerY,
                        new int[]{Color.TRANSPARENT, gradientColor, Color.TRANSPARENT},
                        new float[]{progress - halfProgress, progress, halfProgress + progress}
                    ));

                    canvas.drawArc(
                        it, startAngle2 - halfSweep, gradientSweep, false, progressPaint
                    );
                }
            }

            // needleRect starts out pointing up, which is 270° in drawArc terms, so the rotation
            // is the dial angle minus 270°. Progress 0 gives -135°, toward the dial's start, and
            // 50 gives 0°.
            float needleDegrees = (sweepAngle * angleProgress / 100) + (startAngle - 270);
            // save and restore confine the rotation to the needle alone.
            canvas.save();
            float absgray = needleDegrees;
            canvas.rotate(absgray, centerX, centerY);

            // A corner radius of half the needle width rounds its ends.
            float needleWidthF = (float) needleWidth / 2;
            canvas.drawRoundRect(
                needleRect,
                needleWidthF,
                needleWidthF,
                needlePaint
            );

            canvas.restore();
        }

    }
}
