/*
 * Draws an animated wind chart that is revealed from left to right. onSizeChanged records the view
 * size and sets the fill gradient. setData stores the values and triggers a redraw. onDraw then
 * maps each value to a Point. Along that point list it draws dashed drop lines, a smooth spline
 * curve with a gradient fill under it, two-tone dots and text labels. setProgressValue (0–100)
 * sets how far across the width anything is drawn. The first time a dot is revealed, a
 * ValueAnimator starts for it, and onDetachedFromWindow cancels every such animator.
 */
package com.weather.nold.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cb.DensityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import app.chart.ChartSortComparator;
import app.chart.ChartValueComparator;
import app.chart.PointYChartComparator;
import app.chart.PointYMaxComparator;
import app.chart.PointYPrecipComparator;
import app.chart.PointYTrendComparator;
import app.chart.RainWindComparator;
import app.chart.WindChartAnimationListener;
import app.chart.WindChartComparator;

import kotlin.collections.CollectionsKt;

import app.util.CubicBezier;

public final class Wind1ChartView extends View {
    /** Read by the chart comparators in app.chart (as for RainChartView); it has no other use. */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Serves both as list index 0 and, in onSizeChanged, as the gradient's end color, where the
     * int 0 is fully transparent.
     */
    public static final int ZERO = 0;

    /**
     * Samples per spline segment: each segment is evaluated at t = 1/20 … 20/20, so five values
     * give 4 × 20 = 80 line pieces.
     */
    public final int curveSteps;
    public final int pointColor;
    public int pointColorDimmed;
    public int textColor;
    public final int lineColor;
    public int dashedLineColor;

    /**
     * Sizes in px. textSize, labelOffset and topPadding together reserve the band above the
     * highest point where its label is drawn.
     */
    public final int textSize;
    public final int labelOffset;
    public final int topPadding;
    public final int bottomPadding;

    public final int pointRadius;
    public final int innerPointRadius;
    public final int sidePadding;

    /**
     * Rebuilt on each draw that has data. Index i matches data index i, which the dot and label
     * passes rely on through their size checks.
     */
    public final ArrayList<Point> points;
    /**
     * Every animator started for a dot, kept so onDetachedFromWindow can cancel them.
     */
    public final ArrayList animators;
    public final LinkedHashMap valueCache;
    /**
     * Maps a point index to true once that dot's animator has started, so each dot animates only
     * once per attachment.
     */
    public final LinkedHashMap animatedPoints;

    public Paint pointPaint;
    public Paint linePaint;
    public Paint tempPaint;
    public Paint dashedLinePaint;
    public TextPaint charPaint;

    public List<Float> data;
    /**
     * Optional labels. When non-empty they replace the raw values as point labels.
     */
    public List<Integer> beaufortData;
    public int width;
    public int height;
    public boolean lightTheme;
    /**
     * Reveal percentage: 0 draws nothing but the data pass, 100 reveals up to the full width.
     */
    public int progressValue;

    // Solves the tridiagonal system of a natural cubic spline and returns one polynomial per segment.
    public static LinkedList buildSplineSegments(ArrayList list) {
        // Needs at least two values, since index 1 is read. The system has unit spacing, diagonal
        // 2, 4, …, 4, 2 and off-diagonals 1 (natural end conditions).
        int last = list.size() - 1;
        float[] x0 = new float[last + 1];
        float[] x1 = new float[last + 1];
        float[] buf = new float[last + 1];
        x1[ZERO] = 0.5f;
        // x1 holds the forward-sweep factors of the tridiagonal (Thomas) solve, and x0 holds the
        // right-hand side reduced with them.
        for (int i = 1; i < last; i++) x1[i] = 1 / (4 - x1[i - 1]);
        x1[last] = 1 / (2 - x1[last - 1]);
        x0[ZERO] = (3 * (((Number) list.get(1)).floatValue() - ((Number) list.get(ZERO)).floatValue())) * x1[ZERO];
        for (int i = 1; i < last; i++) {
            x0[i] = (3 * (((Number) list.get(i + 1)).floatValue() - ((Number) list.get(i - 1)).floatValue()) - x0[i - 1]) * x1[i];
        }
        x0[last] = buf[last] = (3 * (((Number) list.get(last)).floatValue() - ((Number) list.get(last - 1)).floatValue()) - x0[last - 1]) * x1[last];
        // Back-substitution leaves in buf the slope of the curve at each knot. For values 0, 1, 0
        // this gives x1 = 0.5, 2/7, 7/12, x0 = 1.5, −3/7, −1.5 and slopes 1.5, 0, −1.5.
        for (int i = last - 1; i >= 0; i--) buf[i] = x0[i] - x1[i] * buf[i + 1];
        LinkedList result = new LinkedList();
        // Each segment gets a + bt + ct² + dt³ with a = value i and b = slope i. c and d are
        // chosen so t = 1 yields value i+1 with slope i+1, which makes neighbouring segments join
        // smoothly.
        for (int i = 0; i < last; i++) {
            float a = ((Number) list.get(i)).floatValue();
            float b = buf[i];
            float c = 3 * (((Number) list.get(i + 1)).floatValue() - ((Number) list.get(i)).floatValue()) - 2 * buf[i] - buf[i + 1];
            float d = 2 * (((Number) list.get(i)).floatValue() - ((Number) list.get(i + 1)).floatValue()) + buf[i] + buf[i + 1];
            result.add(new CubicBezier(a, b, c, d));
        }

        return result;
    }

    /**
     * Colors, sizes and paints are fixed here. setLightTheme later swaps only the text,
     * dashed-line and dimmed-dot colors.
     */
    public Wind1ChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.pointColor = Color.parseColor("#078AED");
        this.pointColorDimmed = Color.parseColor("#aaffffff");
        this.lineColor = Color.parseColor("#078AED");
        this.dashedLineColor = Color.parseColor("#65ffffff");
        this.textSize = DensityUtils.spToPx(14.0F);
        this.labelOffset = DensityUtils.dpToPx(12.0F);
        this.topPadding = DensityUtils.dpToPx(12.0F);
        this.bottomPadding = DensityUtils.dpToPx(12.0F);
        this.pointRadius = DensityUtils.dpToPx(5);
        this.innerPointRadius = DensityUtils.dpToPx(3.5f);
        this.sidePadding = DensityUtils.dpToPx(26);
        this.curveSteps = 20;
        this.points = new ArrayList();
        this.animators = new ArrayList();
        this.valueCache = new LinkedHashMap();
        this.animatedPoints = new LinkedHashMap();
        this.textColor = -1;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(this.pointColor);
        paint.setStyle(Paint.Style.FILL);
        this.pointPaint = paint;

        Paint paint2 = new Paint(1);
        paint2.setColor(this.lineColor);
        // dp to px with rounding: at density 3, 1 dp becomes (int)(3 + 0.5) = 3 px.
        paint2.setStrokeWidth((int) (1 * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setDither(true);
        this.linePaint = paint2;

        Paint textPaint = new Paint(1);
        textPaint.setColor(this.textColor);
        textPaint.setTextSize((float) this.textSize);
        this.tempPaint = textPaint;

        Paint dashedLinePaint = new Paint(1);
        dashedLinePaint.setColor(this.dashedLineColor);
        dashedLinePaint.setStrokeWidth((int) (0.5f * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setDither(true);
        // Dashes and gaps are each 2 dp (6 px at density 3), with a phase of 1.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{(int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) (2 * Resources.getSystem().getDisplayMetrics().density + 0.5f)}, 1.0f));
        this.dashedLinePaint = dashedLinePaint;

        TextPaint areaPaint = new TextPaint(1);
        areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        areaPaint.setStrokeJoin(Paint.Join.ROUND);
        areaPaint.setStrokeCap(Paint.Cap.ROUND);
        areaPaint.setDither(true);

        // Fills the area under the curve. Its gradient shader is only attached in onSizeChanged,
        // once the height is known.
        TextPaint charPaint = new TextPaint(1);
        charPaint.setStyle(Paint.Style.FILL);
        charPaint.setStrokeJoin(Paint.Join.ROUND);
        charPaint.setStrokeCap(Paint.Cap.ROUND);
        charPaint.setDither(true);

        this.charPaint = charPaint;
    }

    /**
     * For example, 50 gives 0.5, so on a 1000 px wide view only content with x ≤ 500 is drawn.
     */
    private final float getPrecentProgress() {
        return this.progressValue / 100.0F;
    }

    public final List<Integer> getBeaufortData() {
        return this.beaufortData;
    }

    /**
     * A null data list counts as zero entries.
     */
    public final int getCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public final List<Float> getData() {
        return this.data;
    }

    public final int getProgressValue() {
        return this.progressValue;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling before clearing stops pending updates. Clearing animatedPoints lets the dots
        // animate again after the view is reattached.
        Iterator iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            ((ValueAnimator) iterator.next()).cancel();
        }

        this.animatedPoints.clear();
        this.valueCache.clear();
        this.animators.clear();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Point positions are recomputed from the current data and size on every frame.
        if (this.data != null && !this.data.isEmpty()) {
            Float minVal = (Float) CollectionsKt.minOrNull(this.data);
            float min = minVal.floatValue();

            Float maxVal = (Float) CollectionsKt.maxOrNull(this.data);
            float max = maxVal.floatValue();

            float avg = 0.0F;
            for (Float value : this.data) {
                avg += value.floatValue();
            }
            avg /= this.data.size();

            // When every value is equal, min − max is 0. This branch centers all points vertically
            // instead of dividing by it.
            boolean isEqualValue = avg == max && avg == min;
            this.points.clear();

            // Example: width 1000, side padding 80 and radius 16 leave 824 px. Five values give
            // stepX 206 and x = 88, 294, 500, 706, 912 (integer division).
            int availableWidth = this.width - this.sidePadding * 2 - this.pointRadius;
            int segmentCount = this.data.size() - 1;
            // With a single value the divisor is clamped to 1, so it is not divided by zero.
            if (segmentCount <= 1) segmentCount = 1;
            int stepX = availableWidth / segmentCount;

            for (int i = 0; i < this.data.size(); i++) {
                int x = this.sidePadding + this.pointRadius / 2 + stepX * i;
                if (isEqualValue) {
                    this.points.add(new Point(x, this.height / 2));
                } else {
                    // The min value lands at the top offset and the max at top + plot height. With
                    // a top of 100 and a plot height of 200, the midpoint value maps to y 200.
                    int y = this.textSize + this.labelOffset + this.topPadding - this.pointRadius / 2
                            + (int) ((min - this.data.get(i)) * ((float) (this.height - this.textSize - this.labelOffset - this.topPadding - this.pointRadius / 2 - this.bottomPadding))
                            / (min - max));
                    this.points.add(new Point(x, y));
                }
            }

            Point pointMin = (Point) Collections.min(this.points, new WindChartComparator(PointYChartComparator.INSTANCE, 1));
            Point pointMax = (Point) Collections.max(this.points, new RainWindComparator(PointYMaxComparator.INSTANCE, 2));
        }

        // Everything below needs points and a progress above 0.
        if (!this.points.isEmpty() && this.progressValue > 0) {
            if (this.data != null && this.points.size() == this.data.size()) {
                int left = ((Point) this.points.get(0)).x;
                int right = ((Point) this.points.get(this.points.size() - 1)).x;
                // The drop lines end bottomPadding below the y of the point that this comparator
                // ranks highest.
                int baseline = ((Point) Collections.max(this.points, new ChartValueComparator(PointYTrendComparator.INSTANCE, 4))).y + this.bottomPadding;

                Path vertical = new Path();
                vertical.moveTo(left, baseline);
                vertical.lineTo(right, baseline);

                // Each revealed point gets a dashed vertical line from itself down to the
                // baseline. The path is reset so only one segment is drawn at a time.
                for (Point point : this.points) {
                    if (point.x <= this.getPrecentProgress() * this.width) {
                        vertical.reset();
                        vertical.moveTo((float) point.x, (float) point.y);
                        vertical.lineTo((float) point.x, (float) baseline);
                        canvas.drawPath(vertical, this.dashedLinePaint);
                    }
                }
            }

            ArrayList histX = new ArrayList();
            ArrayList histY = new ArrayList();
            for (Point point : this.points) {
                histX.add(Float.valueOf((float) point.x));
                histY.add(Float.valueOf((float) point.y));
            }

            // The spline runs only with three or more points, and x and y are splined separately
            // against the same parameter.
            if (histX.size() > 2 && histY.size() > 2) {
                LinkedList segmentsX = buildSplineSegments(histX);
                LinkedList segmentsY = buildSplineSegments(histY);

                Path path = new Path();
                Path path2 = new Path();
                path.moveTo(((CubicBezier) segmentsX.get(0)).evaluate(0.0F), ((CubicBezier) segmentsY.get(0)).evaluate(0.0F));
                // The reveal limit is capped at the last point, so the curve and fill never extend
                // past the data.
                float maxX = this.getPrecentProgress() * this.width;
                float lastX = CollectionsKt.last(this.points).x;
                if (maxX > lastX) maxX = lastX;

                // Samples whose x lies past the reveal limit are skipped, so the curve grows as
                // progress rises.
                for (int i = 0; i < segmentsX.size(); i++) {
                    int first = 1;
                    int last = this.curveSteps;
                    if (first <= last) {
                        while (true) {
                            float t = (float) first / this.curveSteps;
                            float x = ((CubicBezier) segmentsX.get(i)).evaluate(t);
                            float y = ((CubicBezier) segmentsY.get(i)).evaluate(t);
                            if (x <= maxX) path.lineTo(x, y);
                            if (first == last) break;
                            first++;
                        }
                    }
                }

                // The fill closes along this bottom edge: bottomPadding below the y of the point
                // this comparator ranks highest.
                int fillBottom = ((Point) Collections.max(this.points, new ChartSortComparator(PointYPrecipComparator.INSTANCE, 4))).y + this.bottomPadding;
                path2.moveTo(((CubicBezier) segmentsX.get(0)).evaluate(0.0F), ((CubicBezier) segmentsY.get(0)).evaluate(0.0F));
                // The curve is copied into the fill path, then dropped to the bottom at the reveal
                // limit and led back under the first point.
                path2.addPath(path);
                path2.lineTo(maxX, (float) fillBottom);
                path2.lineTo(CollectionsKt.first(this.points).x, (float) fillBottom);
                path2.close();

                // The fill is drawn before the line so the stroke stays on top.
                canvas.drawPath(path2, this.charPaint);
                canvas.drawPath(path, this.linePaint);
            }

            if (this.data != null && this.points.size() == this.data.size()) {
                int index = 0;
                for (Point point : this.points) {
                    int currentIndex = index++;
                    Point dot = point;
                    // A revealed dot is an outer dimmed circle of pointRadius with an inner
                    // pointColor circle of innerPointRadius. pointPaint is recolored between the
                    // two draws.
                    if (dot.x <= this.getPrecentProgress() * this.width) {
                        this.pointPaint.setColor(this.pointColorDimmed);
                        // The first reveal of an index starts a 20→100 animator over 500 ms, bound
                        // to this view and index through the listener.
                        if (!Boolean.TRUE.equals(this.animatedPoints.get(currentIndex))) {
                            this.animatedPoints.put(currentIndex, true);
                            ValueAnimator animator = ValueAnimator.ofInt(new int[]{20, 100});
                            animator.setDuration(500L);
                            animator.addUpdateListener(new WindChartAnimationListener(this, currentIndex));
                            animator.start();
                            this.animators.add(animator);
                        }

                        canvas.drawCircle((float) dot.x, (float) dot.y, (float) this.pointRadius * 1.0F, this.pointPaint);
                        this.pointPaint.setColor(this.pointColor);
                        canvas.drawCircle((float) dot.x, (float) dot.y, (float) this.innerPointRadius * 1.0F, this.pointPaint);
                    }
                }
            }

            if (this.data != null && this.points.size() == this.data.size()) {
                // Beaufort labels read points.get(i) for each entry, so this list must not be
                // longer than data.
                if (!(this.beaufortData == null || this.beaufortData.isEmpty())) {
                    for (int i = 0; i < this.beaufortData.size(); i++) {
                        String text = String.valueOf(((Number) this.beaufortData.get(i)).intValue());
                        float width = this.tempPaint.measureText(text);
                        if (this.points.get(i).x <= this.getPrecentProgress() * this.width) {
                            // Labels are centered on the point by half their measured width and
                            // raised by labelOffset plus half the radius.
                            canvas.drawText(text, (float) this.points.get(i).x - width / 2.0F,
                                    (float) (this.points.get(i).y - this.labelOffset - this.pointRadius / 2),
                                    this.tempPaint);
                        }
                    }
                } else {
                    for (int i = 0; i < this.data.size(); i++) {
                        // Raw values print as Java floats, so 3 appears as "3.0".
                        String text = String.valueOf(this.data.get(i).floatValue());
                        float width = this.tempPaint.measureText(text);
                        if (this.points.get(i).x <= this.getPrecentProgress() * this.width) {
                            canvas.drawText(text, (float) this.points.get(i).x - width / 2.0F,
                                    (float) (this.points.get(i).y - this.labelOffset - this.pointRadius / 2),
                                    this.tempPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stored size drives all point layout in onDraw.
        this.width = w;
        this.height = h;
        // A vertical gradient from lineColor at the top to transparent at the view height, clamped
        // beyond it.
        this.charPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float) this.height, this.lineColor, ZERO, Shader.TileMode.CLAMP));
    }

    /**
     * No redraw is requested here. The labels change on the next invalidate, such as from setData
     * or setProgressValue.
     */
    public final void setBeaufortData(List<Integer> list) {
        this.beaufortData = list;
    }

    /**
     * A null or empty list leaves the point list from the last draw untouched.
     */
    public final void setData(List<Float> list) {
        this.data = list;
        this.invalidate();
    }

    /**
     * Runs only on a real change. pointColorDimmed is read on every draw, so only the dashed-line
     * and text paints need recoloring.
     */
    public final void setLightTheme(boolean componentState) {
        if (this.lightTheme != componentState) {
            this.lightTheme = componentState;
            if (this.lightTheme) {
                this.textColor = Color.parseColor("#333333");
                this.dashedLineColor = Color.parseColor("#65000000");
                this.pointColorDimmed = Color.parseColor("#99000000");
            } else {
                this.textColor = -1;
                this.dashedLineColor = Color.parseColor("#65ffffff");
                this.pointColorDimmed = Color.parseColor("#aaffffff");
            }

            this.dashedLinePaint.setColor(this.dashedLineColor);
            this.tempPaint.setColor(this.textColor);
            this.invalidate();
        }
    }

    /**
     * Equal values are ignored to avoid needless redraws, and any other value reveals more or less
     * of the chart on the next frame.
     */
    public final void setProgressValue(int value) {
        if (this.progressValue != value) {
            this.progressValue = value;
            this.invalidate();
        }
    }
}
