/*
 * Draws an hourly wind chart with two smoothed lines, gust speed in one colour and sustained wind
 * speed in another, each with a dot at every hour. setData, setUnit and onSizeChanged store inputs
 * and clear the cached points. onDraw rebuilds pixel points from the forecast list, fits a
 * parametric cubic spline through them with computeSplineCoefficients, and samples it into paths
 * clipped at a horizontal limit set by progressValue. Dots inside that limit start a one-time
 * animator each, tracked in pointStarted and runningAnimators. cancelAnimations, which runs on
 * detach, stops those animators and resets the tracking so the dots animate again.
 */
package com.weather.nold.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cb.DensityUtils;

import com.weather.nold.api.forecast.HourlyForecastBean;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import app.chart.TempWindAnimationListener;

import kotlin.collections.CollectionsKt;

import app.util.CubicBezier;

public final class WindChartView extends View {
    /**
     * Stored by setUnit. A change clears the cached points so the next draw rebuilds them.
     */
    public int unit;
    /**
     * Percentage of the view width revealed, 0 to 100, default 100. onDraw divides it by 100
     * through getPrecentProgress.
     */
    public int progressValue;
    public int viewWidth;
    public int viewHeight;
    public final int lineColor;
    public final int secondLineColor;
    public TextPaint charPaint;
    public final int shadowColor;
    public final int secondShadowColor;
    public final int pointCenterColor;
    /**
     * Used only as vertical padding when laying out points, never drawn as a radius.
     */
    public final int pointRadiusLarge;
    public final int pointRadiusSmall;
    public final int pointRingRadius;
    /**
     * Hour i sits at x = barSpacing * (2i + 1), so hours are two spacings apart and the first sits
     * one spacing in.
     */
    public final int barSpacing;
    /**
     * Vertical shift of the translucent copy drawn under each line as a shadow.
     */
    public final float shadowOffset;
    public List<HourlyForecastBean> data;
    public ObjectAnimator animator;
    public boolean animateEnabled;
    /**
     * Number of samples taken along each spline segment when building a path.
     */
    public final int animationSteps;
    public final Path linePath;
    /**
     * Gust points in pixels, one per forecast entry, rebuilt in onDraw and cleared whenever data
     * or unit changes.
     */
    public final ArrayList windGustPoints;
    /**
     * Wind points in the same order as windGustPoints, so index i in both lists refers to the same
     * hour.
     */
    public final ArrayList windPoints;
    /**
     * Per-dot animators started in onDraw, kept so cancelAnimations can stop them.
     */
    public final ArrayList runningAnimators;
    /**
     * Map from point index to the dot scale read in onDraw. A missing entry counts as 0.2.
     */
    public final LinkedHashMap pointScales;
    /**
     * Map from point index to whether that dot's animator has been started, so each dot starts at
     * most once until cancelAnimations clears it.
     */
    public final LinkedHashMap pointStarted;

    public Paint linePaint;
    public Paint pointPaint;

    public static final int DEFAULT_STATE = 0;

    public WindChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.progressValue = 100;
        this.lineColor = Color.parseColor("#E69981");
        this.secondLineColor = Color.parseColor("#078AED");
        this.shadowColor = Color.parseColor("#56000000");
        this.secondShadowColor = Color.parseColor("#56000000");
        this.pointCenterColor = Color.parseColor("#99ffffff");
        this.pointRadiusLarge = DensityUtils.dpToPx(16);
        this.pointRadiusSmall = DensityUtils.dpToPx(5);
        this.pointRingRadius = DensityUtils.dpToPx(3.5F);
        this.barSpacing = DensityUtils.dpToPx(32);
        this.shadowOffset = DensityUtils.dpToPx(3);
        DensityUtils.dpToPx(4);
        this.linePath = new Path();
        this.windGustPoints = new ArrayList<>();
        this.windPoints = new ArrayList<>();
        this.runningAnimators = new ArrayList<>();
        this.pointScales = new LinkedHashMap<>();
        this.pointStarted = new LinkedHashMap<>();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(this.pointCenterColor);
        paint.setStyle(Paint.Style.FILL);
        this.pointPaint = paint;
        paint = new Paint(1);
        paint.setColor(-1996488705);
        // Converts 1.5dp to pixels and rounds to the nearest whole pixel.
        paint.setStrokeWidth((int) (Resources.getSystem().getDisplayMetrics().density * 1.5F + 0.5F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        this.linePaint = paint;
        TextPaint textPaint = new TextPaint(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setDither(true);
        this.charPaint = textPaint;
        this.animationSteps = 20;
    }

    /**
     * Stops the view animator and every running per-dot animator, then forgets which dots have
     * started.
     */
    public final void cancelAnimations() {
        Animator current = this.animator;
        if (current != null) {
            current.cancel();
        }

        ArrayList animators = this.runningAnimators;
        for (ValueAnimator running : (ArrayList<ValueAnimator>) animators) {
            running.cancel();
        }

        // Clearing pointStarted makes onDraw restart each visible dot's animator, and clearing
        // pointScales puts every dot back at the default 0.2 scale.
        this.pointStarted.clear();
        this.pointScales.clear();
        animators.clear();
    }

    // Natural cubic spline through the given values, one cubic per segment.
    public static LinkedList computeSplineCoefficients(ArrayList values) {
        int size = values.size();
        int last = size - 1;
        int count = last + 1;
        float[] gamma = new float[count];
        float[] delta = new float[count];
        float[] derivative = new float[count];
        // The first equation is 2·D0 + D1 = 3(y1 − y0), so its normalised pivot is 1/2. Interior
        // rows have 4 on the diagonal, hence 1 / (4 − gamma).
        gamma[0] = 0.5F;
        for (int i = 1; i < last; i++) {
            gamma[i] = 1 / (4 - gamma[i - 1]);
        }

        float two = 2;
        int beforeLast = last - 1;
        // The last equation is D(n−1) + 2·Dn = 3(yn − y(n−1)), so its diagonal is 2 rather than 4.
        gamma[last] = 1 / (two - gamma[beforeLast]);
        float second = ((Number) values.get(1)).floatValue();
        delta[0] = (second - ((Number) values.get(0)).floatValue()) * 3.0F * gamma[0];
        for (int i = 1; i < last; i++) {
            float nextValue = ((Number) values.get(i + 1)).floatValue();
            delta[i] = ((nextValue - ((Number) values.get(i - 1)).floatValue()) * 3 - delta[i - 1]) * gamma[i];
        }

        float three = 3;
        float lastValue = ((Number) values.get(last)).floatValue();
        derivative[last] = delta[last] = ((lastValue - ((Number) values.get(beforeLast)).floatValue()) * three
                - delta[beforeLast]) * gamma[last];
        // Back substitution from the last slope down to the first.
        for (int i = beforeLast; i >= 0; i--) {
            derivative[i] = delta[i] - gamma[i] * derivative[i + 1];
        }

        LinkedList segments = new LinkedList<>();
        for (int i = 0; i < last; i++) {
            float start = ((Number) values.get(i)).floatValue();
            float slope = derivative[i];
            float end = ((Number) values.get(i + 1)).floatValue();
            // c and d are chosen so each segment ends exactly at the next value with the next
            // knot's slope. This keeps the joined curve smooth.
            float quadratic = (end - ((Number) values.get(i)).floatValue()) * three - derivative[i] * two - derivative[i + 1];
            float current = ((Number) values.get(i)).floatValue();
            float cubic = (current - ((Number) values.get(i + 1)).floatValue()) * two + derivative[i] + derivative[i + 1];
            segments.add(new CubicBezier(start, slope, quadratic, cubic));
        }

        return segments;
    }

    private final int getCount() {
        return this.data == null ? 0 : this.data.size();
    }

    /**
     * For example, 100 gives 1.0 and 50 gives 0.5.
     */
    private final float getPrecentProgress() {
        return this.progressValue / 100.0F;
    }

    public final List<HourlyForecastBean> getData() {
        return this.data;
    }

    public final int getProgressValue() {
        return this.progressValue;
    }

    public final int getUnit() {
        return this.unit;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.cancelAnimations();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<HourlyForecastBean> list = this.data;
        ArrayList windPoints = this.windPoints;
        ArrayList windGustPoints = this.windGustPoints;
        // windPoints is never null, so points are rebuilt on every draw that has data and a
        // positive height, unless gust points exist while wind points are empty.
        if (list != null && this.viewHeight > 0
                && (windGustPoints.isEmpty() || (windPoints != null && !windPoints.isEmpty()))) {
            Iterable<HourlyForecastBean> iterable = list;
            Iterator<HourlyForecastBean> iterator = iterable.iterator();
            HourlyForecastBean maxGustBean;
            if (!iterator.hasNext()) {
                maxGustBean = null;
            } else {
                maxGustBean = iterator.next();
                if (iterator.hasNext()) {
                    // The comparison is strict, so among equal gust speeds the earliest entry is
                    // kept. The minimum search below behaves the same way.
                    float maxGust = maxGustBean.getWindGust().getSpeedByKmh();
                    do {
                        HourlyForecastBean candidate = iterator.next();
                        float speed = candidate.getWindGust().getSpeedByKmh();
                        if (Float.compare(maxGust, speed) < 0) {
                            maxGustBean = candidate;
                            maxGust = speed;
                        }
                    } while (iterator.hasNext());
                }
            }

            // The top of the axis is the largest gust and the bottom is the smallest sustained
            // wind, so both lines share one scale.
            float maxSpeed = maxGustBean.getWindGust().getSpeedByKmh();
            iterator = iterable.iterator();
            HourlyForecastBean minWindBean;
            if (!iterator.hasNext()) {
                minWindBean = null;
            } else {
                minWindBean = iterator.next();
                if (iterator.hasNext()) {
                    float minWind = minWindBean.getWind().getSpeedByKmh();
                    do {
                        HourlyForecastBean candidate = iterator.next();
                        float speed = candidate.getWind().getSpeedByKmh();
                        if (Float.compare(minWind, speed) > 0) {
                            minWindBean = candidate;
                            minWind = speed;
                        }
                    } while (iterator.hasNext());
                }
            }

            float minSpeed = minWindBean.getWind().getSpeedByKmh();
            windGustPoints.clear();
            windPoints.clear();
            int index = 0;
            for (HourlyForecastBean bean : iterable) {
                // With barSpacing 96px, index 0 gives x = 96 and index 1 gives x = 288.
                int x = this.barSpacing * 2 * index + this.barSpacing;
                int top = this.pointRadiusLarge - this.pointRadiusSmall;
                float gustHeight = this.viewHeight - this.pointRadiusLarge - this.pointRadiusSmall;
                float gustOffset = (maxSpeed - bean.getWindGust().getSpeedByKmh()) * gustHeight;
                float speedRange = maxSpeed - minSpeed;
                float windHeight = this.viewHeight - this.pointRadiusLarge - this.pointRadiusSmall;
                // A speed equal to maxSpeed maps to top, and one equal to minSpeed maps to
                // viewHeight − 2·pointRadiusSmall. Example: height 200, large radius 48, small
                // radius 15, speeds 40 to 10, wind 25 gives top 33 plus 15·137/30, which truncates
                // to 68, so y = 101.
                int windY = top + (int) ((maxSpeed - bean.getWind().getSpeedByKmh()) * windHeight / speedRange);
                // Uses the same mapping as windY, with the multiplication done in gustOffset
                // first.
                windGustPoints.add(new Point(x, (int) (gustOffset / speedRange) + top));
                windPoints.add(new Point(x, windY));
                index++;
            }
        }

        if (!windGustPoints.isEmpty()) {
            boolean empty = windGustPoints.isEmpty();
            if (!empty) {
                this.linePath.reset();
                this.linePaint.setColor(this.lineColor);
                ArrayList tempPointsX = new ArrayList<>();
                ArrayList tempPointsY = new ArrayList<>();
                for (Point point : (ArrayList<Point>) windGustPoints) {
                    tempPointsX.add(Float.valueOf(point.x));
                    tempPointsY.add(Float.valueOf(point.y));
                }

                // The spline is only fitted for three or more points. With fewer, no lines are
                // drawn, though the dots below still are.
                if (tempPointsX.size() > 2 && tempPointsY.size() > 2) {
                    // x and y are each fitted as a function of the knot index. Because the x
                    // values are evenly spaced, every x segment comes out linear, so x grows
                    // steadily along the curve.
                    LinkedList curvesX = computeSplineCoefficients(tempPointsX);
                    LinkedList curvesY = computeSplineCoefficients(tempPointsY);
                    Path gustPath = new Path();
                    gustPath.moveTo(((CubicBezier) curvesX.get(0)).evaluate(0.0F),
                            ((CubicBezier) curvesY.get(0)).evaluate(0.0F));
                    // Example: width 1000 at 50% progress gives a limit of 500, capped at the last
                    // point's x so the line never extends past the final hour.
                    float limit = this.viewWidth * this.getPrecentProgress();
                    float lastX = ((Point) CollectionsKt.last(windGustPoints)).x;
                    if (limit > lastX) {
                        limit = lastX;
                    }

                    int size = curvesX.size();
                    int steps = this.animationSteps;
                    for (int segment = 0; segment < size; segment++) {
                        // Sampling starts at t = 1/steps because t = 0 of a segment equals the
                        // previous segment's end, or the moveTo point for the first segment.
                        for (int step = 1; step <= steps; step++) {
                            float t = (float) step / steps;
                            float px = ((CubicBezier) curvesX.get(segment)).evaluate(t);
                            float py = ((CubicBezier) curvesY.get(segment)).evaluate(t);
                            // Since px only grows, dropping samples past the limit cuts the line
                            // at that x.
                            if (px <= limit) {
                                gustPath.lineTo(px, py);
                            }
                        }
                    }

                    canvas.drawPath(gustPath, this.linePaint);
                    // The same path is drawn again shifted down by shadowOffset in the shadow
                    // colour. save and restore undo the shift.
                    canvas.save();
                    float offset = this.shadowOffset;
                    canvas.translate(0.0F, offset);
                    this.linePaint.setColor(this.shadowColor);
                    canvas.drawPath(gustPath, this.linePaint);
                    canvas.restore();
                    this.linePath.reset();
                    // The wind line repeats the gust steps with secondLineColor and reuses the
                    // temporary lists.
                    this.linePaint.setColor(this.secondLineColor);
                    tempPointsX.clear();
                    tempPointsY.clear();
                    for (Point point : (ArrayList<Point>) windPoints) {
                        tempPointsX.add(Float.valueOf(point.x));
                        tempPointsY.add(Float.valueOf(point.y));
                    }

                    if (tempPointsX.size() > 2 && tempPointsY.size() > 2) {
                        LinkedList windCurvesX = computeSplineCoefficients(tempPointsX);
                        LinkedList windCurvesY = computeSplineCoefficients(tempPointsY);
                        Path windPath = new Path();
                        windPath.moveTo(((CubicBezier) windCurvesX.get(0)).evaluate(0.0F),
                                ((CubicBezier) windCurvesY.get(0)).evaluate(0.0F));
                        float windLimit = this.viewWidth * this.getPrecentProgress();
                        float lastWindX = ((Point) CollectionsKt.last(windPoints)).x;
                        if (windLimit > lastWindX) {
                            windLimit = lastWindX;
                        }

                        int windSize = windCurvesX.size();
                        for (int segment = 0; segment < windSize; segment++) {
                            for (int step = 1; step <= steps; step++) {
                                float t = (float) step / steps;
                                float px = ((CubicBezier) windCurvesX.get(segment)).evaluate(t);
                                float py = ((CubicBezier) windCurvesY.get(segment)).evaluate(t);
                                if (px <= windLimit) {
                                    windPath.lineTo(px, py);
                                }
                            }
                        }

                        canvas.drawPath(windPath, this.linePaint);
                        canvas.save();
                        canvas.translate(0.0F, offset);
                        this.linePaint.setColor(this.secondShadowColor);
                        canvas.drawPath(windPath, this.linePaint);
                        canvas.restore();
                    }
                }
            }

            if (this.data != null) {
                int index = 0;
                for (Object item : windGustPoints) {
                    Point point = (Point) item;
                    // Dots appear only for hours inside the revealed width, so raising
                    // progressValue reveals them one by one.
                    if (point.x <= this.getPrecentProgress() * this.viewWidth) {
                        LinkedHashMap started = this.pointStarted;
                        Boolean isStarted = (Boolean) started.get(index);
                        // The first draw that reveals a dot starts an int animator from 20 to 100
                        // over 500 ms. It hands this view and the index to
                        // TempWindAnimationListener.
                        if (isStarted == null || !isStarted.booleanValue()) {
                            started.put(index, Boolean.TRUE);
                            ValueAnimator pointAnimator = ValueAnimator.ofInt(20, 100);
                            pointAnimator.setDuration(500L);
                            pointAnimator.addUpdateListener(new TempWindAnimationListener(this, index, 1));
                            pointAnimator.start();
                            this.runningAnimators.add(pointAnimator);
                        }

                        float scale;
                        // With animation off, dots are always drawn at full size.
                        if (this.animateEnabled) {
                            scale = ((Number) this.pointScales.getOrDefault(index, 0.2F)).floatValue();
                        } else {
                            scale = 1.0F;
                        }

                        this.pointPaint.setColor(this.pointCenterColor);
                        // Each dot is a pale outer disc with a smaller disc in the line's colour
                        // on top.
                        float outerRadius = this.pointRadiusSmall * scale;
                        canvas.drawCircle(point.x, point.y, outerRadius, this.pointPaint);
                        this.pointPaint.setColor(this.lineColor);
                        float innerRadius = this.pointRingRadius * scale;
                        canvas.drawCircle(point.x, point.y, innerRadius, this.pointPaint);
                        this.pointPaint.setColor(this.pointCenterColor);
                        // The same index works here because both point lists are filled in the
                        // same loop.
                        Point windPoint = (Point) windPoints.get(index);
                        canvas.drawCircle(windPoint.x, windPoint.y, outerRadius, this.pointPaint);
                        this.pointPaint.setColor(this.secondLineColor);
                        canvas.drawCircle(windPoint.x, windPoint.y, innerRadius, this.pointPaint);
                    }
                    index++;
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewWidth = width;
        this.viewHeight = height;
        // The text paint shader fades vertically from a translucent white at the top to colour 0,
        // fully transparent, at the view's bottom.
        this.charPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.viewHeight,
                Color.parseColor("#78ffffff"), 0, Shader.TileMode.CLAMP));
    }

    public final void setData(List<HourlyForecastBean> list) {
        // Cached points are cleared so the next onDraw rebuilds them from the new list.
        this.windGustPoints.clear();
        this.windPoints.clear();
        this.data = list;
        this.invalidate();
    }

    /**
     * Redraws only when the value actually changes.
     */
    public final void setProgressValue(int progressValue) {
        if (this.progressValue != progressValue) {
            this.progressValue = progressValue;
            this.invalidate();
        }
    }

    public final void setUnit(int unit) {
        if (this.unit != unit) {
            this.windGustPoints.clear();
            this.windPoints.clear();
            this.unit = unit;
            this.invalidate();
        }
    }
}
