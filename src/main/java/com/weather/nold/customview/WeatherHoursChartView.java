/*
 * Draws an hourly temperature chart from a list of HourlyForecastBean entries, plotting Celsius or
 * real-feel Celsius values depending on realFeel. onSizeChanged stores the view size and builds
 * the fill gradient, and onDraw relies on both. onDraw maps each entry to a pixel Point, spacing
 * points evenly across the width and scaling them vertically between the truncated minimum and
 * maximum. It then draws dashed guide lines, a smoothed curve built by computeSplineSegments with
 * a gradient fill beneath it, dot markers, and a degree label above each point. The setters for
 * data, unit, chart color and theme trigger a redraw, but setRealFeal does not.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cb.DensityUtils;

import com.weather.nold.api.forecast.HourlyForecastBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.util.CubicBezier;

public final class WeatherHoursChartView extends View {
    /** Read by the chart comparators in app.chart (as for RainChartView); it has no other use. */
    public static final int DEFAULT_VALUE = 0;


    /**
     * Set only in onSizeChanged, so it stays 0 until the first layout; with 0 the point spacing
     * goes negative.
     */
    public int viewWidth;

    public int viewHeight;

    /**
     * Drawn series; null or empty skips recomputing points.
     */
    public List<HourlyForecastBean> data;

    /**
     * Pixel position per entry, rebuilt on each draw that has valid data and index-aligned with
     * data; later steps compare sizes to check that alignment.
     */
    public final ArrayList<Point> points;

    /**
     * 0 selects Celsius labels, any other value Fahrenheit; point positions always come from
     * Celsius values.
     */
    public int unit;

    /**
     * Chooses real-feel temperatures for both point positions and labels.
     */
    public boolean realFeel;

    public boolean isLightTheme;

    public Paint pointPaint;

    public Paint linePaint;

    public Paint dashedLinePaint;

    public Paint tempPaint;

    public TextPaint textBgPaint;

    public TextPaint charPaint;

    /**
     * Used as vertical space between a point and its label and in the top chart margin, not as a
     * drawn radius.
     */
    public final int pointRadiusPx;

    public final int tempGapPx;

    public final int tempTextSize;

    public final int pointInnerRadiusPx;

    /**
     * Outer dot radius; half of it offsets the first x and the label baseline.
     */
    public final int dotRadiusPx;

    public final int textPaddingPx;

    public final int arrowSizePx;

    public final int sidePaddingPx;

    public final int bottomPaddingPx;

    /**
     * Inner dot color; applied to pointPaint at draw time.
     */
    public int textColor = Color.WHITE;

    /**
     * Curve stroke color and the opaque top stop of the fill gradient.
     */
    public int chartColor = Color.parseColor("#078AED");

    public int pointFillColor = Color.parseColor("#99ffffff");

    public int tempTextColor = Color.WHITE;

    public int dashColor = Color.parseColor("#34ffffff");

    public static final int FLAG_NONE = 0;

    /**
     * Each spline segment is drawn as this many straight pieces.
     */
    public final int splineSteps = 20;

    public final List<HourlyForecastBean> getData() {
        return this.data;
    }

    /**
     * Keeps the given list reference and redraws.
     */
    public final void setData(List<HourlyForecastBean> object) {
        this.data = object;
        invalidate();
    }

    /**
     * Redraws only when the unit actually changes.
     */
    public final void setUnit(int object) {
        if(unit != object) {
            unit = object;
            invalidate();
        }
    }

    /**
     * Only stores the flag; the chart changes on the next redraw triggered elsewhere.
     */
    public final void setRealFeal(boolean value) {
        realFeel = value;
    }

    public final int getUnit() {
        return unit;
    }

    public WeatherHoursChartView(Context context,AttributeSet attrs) {
        super(context,attrs,0);

        this.points = new ArrayList();
        this.pointRadiusPx = DensityUtils.dpToPx(12f);
        this.tempGapPx = DensityUtils.dpToPx(12f);
        this.tempTextSize = DensityUtils.spToPx(12f);
        this.pointInnerRadiusPx = DensityUtils.dpToPx(2f);
        this.dotRadiusPx = DensityUtils.dpToPx(4f);
        this.textPaddingPx = DensityUtils.dpToPx(4f);
        this.sidePaddingPx = DensityUtils.dpToPx(26f);
        this.bottomPaddingPx = DensityUtils.dpToPx(12f);
        this.arrowSizePx = DensityUtils.dpToPx(10f);
        // Flag 1 is ANTI_ALIAS_FLAG; every paint here uses it.
        pointPaint = (new Paint(1));
        pointPaint.setColor(this.textColor);
        pointPaint.setStyle(Paint.Style.FILL);
        linePaint = new Paint(1);
        // 1dp rounded to whole pixels by adding 0.5 and truncating, e.g. density 2.75 gives 3.25,
        // so 3px.
        linePaint.setStrokeWidth((int)(1f * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        tempPaint = new Paint(1);
        tempPaint.setColor(this.tempTextColor);
        tempPaint.setTextSize(this.tempTextSize);
        dashedLinePaint = new Paint(1);
        dashedLinePaint.setColor(this.dashColor);
        dashedLinePaint.setStrokeWidth((int)(0.5f * Resources.getSystem().getDisplayMetrics().density + 0.5f));
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setDither(true);
        // Dash of 2dp on, 2dp off, each rounded to pixels, with a phase of 1.
        dashedLinePaint.setPathEffect(new DashPathEffect(new float[]{(float)((int)(2f * Resources.getSystem().getDisplayMetrics().density + 0.5f)), (float)((int)(2f * Resources.getSystem().getDisplayMetrics().density + 0.5f))}, 1f));
        textBgPaint = new TextPaint(1);
        textBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textBgPaint.setStrokeJoin(Paint.Join.ROUND);
        textBgPaint.setStrokeCap(Paint.Cap.ROUND);
        textBgPaint.setDither(true);
        charPaint = new TextPaint(1);
        charPaint.setStyle(Paint.Style.FILL);
        charPaint.setStrokeJoin(Paint.Join.ROUND);
        charPaint.setStrokeCap(Paint.Cap.ROUND);
        charPaint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1 means no data, so the previous points are not rebuilt.
        int dataInvalid = (this.data == null || ((Collection)this.data).isEmpty()) ? 1 : 0;
        if (dataInvalid == 0) {
            float selectedValue;
            if (this.realFeel) {
                selectedValue = Collections.max(this.data, (first, second) -> Float.compare(first.getRealFeelTempC(), second.getRealFeelTempC())).getRealFeelTempC();
            } else {
                selectedValue = Collections.max(this.data, (first, second) -> Float.compare(first.getTempC(), second.getTempC())).getTempC();
            }
            // Casting truncates toward zero: 23.7 becomes 23, -3.7 becomes -3.
            int maxValueInt = (int)selectedValue;
            float minValue;
            if (this.realFeel) {
                minValue = Collections.min(this.data, (first, second) -> Float.compare(first.getRealFeelTempC(), second.getRealFeelTempC())).getRealFeelTempC();
            } else {
                minValue = Collections.min(this.data, (first, second) -> Float.compare(first.getTempC(), second.getTempC())).getTempC();
            }

            int minValueInt = (int)minValue;
            Iterable dataIterable = (Iterable)this.data;
            int total = 0;
            int sum = 0;
            Iterator it = dataIterable.iterator();

            while(true) {
                if (!it.hasNext()) {
                    total = sum;
                    break;
                }

                Object element = it.next();
                HourlyForecastBean bean = (HourlyForecastBean)element;
                // Summed values are truncated the same way as min and max.
                int value = (int)(realFeel ? bean.getRealFeelTempC() : bean.getTempC());
                sum += value;
            }

            // Integer average, e.g. 20, 21, 22 gives 63 / 3 = 21.
            int avgValueInt = total / this.data.size();
            // True exactly when truncated min equals truncated max, since then every truncated
            // value and their average match; this also keeps the division below from dividing by
            // zero. Example: 20.2 and 20.8 both truncate to 20, giving a flat line.
            boolean allSame = avgValueInt == minValueInt && avgValueInt == maxValueInt;
            this.points.clear();
            // The divisor is size minus one but at least 1, so a single entry does not divide by
            // zero. Example at density 3: width 1080, side padding 78, dot 12, 24 entries gives
            // (1080 - 156 - 12) / 23 = 39.
            int pointGap = (viewWidth - sidePaddingPx * 2 - dotRadiusPx) / (1 >= this.data.size() - 1 ? 1 : this.data.size() - 1);

            for(int i = 0; i < this.data.size(); ++i) {
                // Continuing that example, x = 84 + 39 * i.
                int x = pointGap * i + (dotRadiusPx / 2 + sidePaddingPx);
                double y;
                if (allSame) {
                    // Flat series sit at the vertical middle, using integer division.
                    y = viewHeight / 2;
                    this.points.add(new Point(x, (int)y));
                } else {
                    float currentValue;
                    if (realFeel) {
                        currentValue = data.get(i).getRealFeelTempC();
                    } else {
                        currentValue = data.get(i).getTempC();
                    }

                    // Top of the chart area, leaving room for the temperature label above each point
                    int topOffset = this.tempTextSize + this.pointRadiusPx + this.tempGapPx - this.dotRadiusPx / 2;
                    // Vertical span between the label space at the top and the bottom padding.
                    float chartHeight = (float)(this.viewHeight - this.tempTextSize - this.pointRadiusPx - this.tempGapPx - this.dotRadiusPx / 2 - this.bottomPaddingPx);
                    float maxValue = (float)maxValueInt;
                    // Linear map with y growing downward, so the maximum lands at topOffset and
                    // the minimum at topOffset + chartHeight. Example: max 30, min 20, current 25
                    // lands half the chart height below the top.
                    y = topOffset + (int)((maxValue - currentValue) * chartHeight / (maxValue - minValueInt));
                    this.points.add(new Point(x, (int)y));
                }
            }
            Point minPoint = Collections.min(this.points, (first, second) -> Integer.compare(first.y, second.y));
            Point maxPoint = Collections.max(this.points, (first, second) -> Integer.compare(first.y, second.y));
        }

        if (!this.points.isEmpty()) {
            int maxY;
            // Guides are drawn only when the points match the current data one to one.
            if (this.data != null && this.points.size() == this.data.size()) {
                int startX = this.points.get(0).x;
                int endX = ((Point)this.points.get(this.points.size() - 1)).x;
                // The baseline sits bottomPaddingPx below the lowest point on screen, which has
                // the largest y.
                maxY = Collections.max(this.points, (first, second) -> Integer.compare(first.y, second.y)).y + this.bottomPaddingPx;
                Path dashedLinePath = new Path();
                dashedLinePath.moveTo((float)startX, (float)maxY);
                dashedLinePath.lineTo((float)endX, (float)maxY);
                canvas.drawPath(dashedLinePath, this.dashedLinePaint);
                Iterator pointIterator = this.points.iterator();

                while(pointIterator.hasNext()) {
                    Point p = (Point)pointIterator.next();
                    // The same path is reused; reset clears the previous segment before each
                    // vertical drop from a point to the baseline.
                    dashedLinePath.reset();
                    dashedLinePath.moveTo((float)p.x, (float)p.y);
                    dashedLinePath.lineTo((float)p.x, (float)maxY);
                    canvas.drawPath(dashedLinePath, this.dashedLinePaint);
                }
            }

            this.linePaint.setColor(this.chartColor);
            // x and y are splined separately, each as a function of the point index, so the curve
            // passes through every point.
            ArrayList xList = new ArrayList();
            ArrayList yList = new ArrayList();
            Iterator it = points.iterator();
            while (it.hasNext()){
                Point p = (Point) it.next();
                xList.add((float) p.x);
                yList.add((float) p.y);
            }

            // Fewer than three points draws no curve or fill; dots and labels still follow.
            if (xList.size() <= 2 || yList.size() <= 2) {
            } else {
                // n points give n - 1 segments per axis.
                LinkedList<CubicBezier> splineXParams = computeSplineSegments(xList);
                LinkedList<CubicBezier> splineYParams = computeSplineSegments(yList);
                Path splinePath = new Path();
                Path pointGraph = new Path();
                splinePath.moveTo(
                        splineXParams.get(0).evaluate(0f),
                        splineYParams.get(0).evaluate(0f)
                );
                int segment = splineXParams.size();
                for (int j = 0; j < segment; j++) {
                    // Each segment is sampled at t = 1/20 through 1; 24 points give 23 × 20 = 460
                    // line pieces.
                    for (int i = 1; i <= splineSteps; i++) {
                        float f = (float) i / (float) splineSteps;
                        splinePath.lineTo(
                                splineXParams.get(j).evaluate(f),
                                splineYParams.get(j).evaluate(f)
                        );
                    }
                }
                // Recomputed here because the earlier maxY is set only inside the aligned-data
                // branch.
                maxY = Collections.max(points, (first, second) -> Integer.compare(first.y, second.y)).y + bottomPaddingPx;
                pointGraph.moveTo(
                        splineXParams.get(0).evaluate(0f),
                        splineYParams.get(0).evaluate(0f)
                );
                // The fill outline follows the curve, drops to the baseline at the last x, returns
                // to the first x and closes; the fill is drawn before the stroke so the line stays
                // on top.
                pointGraph.addPath(splinePath);
                pointGraph.lineTo(CollectionsKt.last(points).x, maxY);
                pointGraph.lineTo(CollectionsKt.first(points).x, maxY);
                pointGraph.close();
                canvas.drawPath(pointGraph, charPaint);
                canvas.drawPath(splinePath, linePaint);
            }


            if (this.data != null && this.points.size() == this.data.size()) {
                Iterator pointIterator = points.iterator();

                while (pointIterator.hasNext()) {
                    Point point = (Point)pointIterator.next();
                    // The color is switched twice per point because one paint draws both the outer
                    // fill and the inner dot.
                    pointPaint.setColor(pointFillColor);
                    canvas.drawCircle((float)point.x, (float)point.y, (float)this.dotRadiusPx, pointPaint);
                    pointPaint.setColor(textColor);
                    canvas.drawCircle((float)point.x, (float)point.y, (float)this.pointInnerRadiusPx, pointPaint);
                }
            }

            if (this.data != null && this.points.size() == this.data.size()) {
                Iterable dataIterable = (Iterable)this.data;
                Iterator dataIterator = dataIterable.iterator();

                for(int index = 0; dataIterator.hasNext(); ) {
                    Object element = dataIterator.next();
                    int i = index++;
                    HourlyForecastBean bean = (HourlyForecastBean)element;
                    String unitText;
                    if (unit == 0) {
                        // Labels truncate, e.g. 23.9 becomes "23°".
                        unitText = String.valueOf((int)(realFeel ? bean.getRealFeelTempC() : bean.getTempC())) + "\u00b0";
                    } else {
                        unitText = String.valueOf((int)(realFeel ? bean.getRealFeelTempF() : bean.getTempF())) + "\u00b0";
                    }
                    float textWidth = this.tempPaint.measureText(unitText);
                    Point p = this.points.get(i);
                    if (this.data != null && this.points.size() == this.data.size()) {
                        // The rounded box and arrow are drawn in fully transparent color.
                        this.textBgPaint.setColor(Color.TRANSPARENT);
                        Rect textBounds = new Rect();
                        this.tempPaint.getTextBounds(unitText, 0, unitText.length(), textBounds);
                        int l = p.x - textBounds.width() / 2;
                        int r = p.x + textBounds.width() / 2 + this.textPaddingPx;
                        // The box top sits pointRadiusPx + dotRadiusPx/2 + text height + padding
                        // above the point, and b closes it with padding on both sides.
                        int t = p.y - this.pointRadiusPx - this.dotRadiusPx / 2 - textBounds.height() - this.textPaddingPx;
                        int b = t + textBounds.height() + this.textPaddingPx * 2;
                        RectF textRect = new RectF();
                        textRect.set((float)(l - this.textPaddingPx), (float)t, (float)r, (float)b);
                        int radius = (int)(3.0F * Resources.getSystem().getDisplayMetrics().density + 0.5F);
                        canvas.drawRoundRect(textRect, (float)radius, (float)radius, textBgPaint);
                        Path arrowPath = new Path();
                        arrowPath.moveTo((float)(p.x - this.arrowSizePx / 2), (float)b);
                        arrowPath.lineTo((float)(p.x + this.arrowSizePx / 2), (float)b);
                        // The arrow tip lies toRadians(30) ≈ 0.5236 times the arrow size below the
                        // box, e.g. about 15.7px for a 30px arrow.
                        arrowPath.lineTo((float)p.x, (float)(Math.toRadians(30.0) * this.arrowSizePx + b));
                        arrowPath.lineTo((float)(p.x - this.arrowSizePx / 2), (float)b);
                        arrowPath.close();
                        canvas.drawPath(arrowPath, textBgPaint);
                    }

                    // Centers the label on the point using its measured width; the baseline sits
                    // pointRadiusPx + dotRadiusPx/2 above the point.
                    float xPos = (float) this.points.get(i).x - textWidth / 2;
                    float yPos = (float)(this.points.get(i)).y - this.pointRadiusPx - (float)(this.dotRadiusPx / 2);
                    canvas.drawText(unitText, xPos, yPos, tempPaint);
                }
            }
        }
    }

    /**
     * Solves the tridiagonal system for the first derivatives of a natural cubic spline through
     * the values by forward sweep and back substitution, then emits one cubic per gap. Needs at
     * least two values: one value fails at get(1), and none makes k negative. Example: values 0,
     * 1, 0 give derivatives 1.5, 0, -1.5.
     */
    public static LinkedList<CubicBezier> computeSplineSegments( ArrayList<Float> pointList ) {
        int k = pointList.size() - 1;
        float[] controlPointsLeft = new float[k + 1];
        float[] controlPointsRight = new float[k + 1];
        float[] mVal = new float[k + 1];
        // Set left-most segment
        controlPointsLeft[0] = 1.0f /2f;

        // Set internal segments
        for (int n = 1; n < k; n++)
            controlPointsLeft[n] = 1f / (4f - controlPointsLeft[n - 1]);

        // Set right-most segment
        controlPointsLeft[k] = 1f / (2f - controlPointsLeft[k - 1]);

        // Set left segment
        float px = pointList.get(1);
        // Forward sweep: controlPointsLeft holds the reduced diagonal reciprocals and
        // controlPointsRight the swept right-hand sides, with 3 × (next − previous) for inner
        // knots and one-sided differences at the ends.
        controlPointsRight[0] = (px - pointList.get(0)) * 3f * controlPointsLeft[0];

        // Set internal segments
        for (int i = 1; i < k; i++) {
            px = pointList.get(i + 1);
            controlPointsRight[i] = ((px - pointList.get(i - 1)) * 3f - controlPointsRight[i - 1]) * controlPointsLeft[i];
        }

        // Set right segment
        px = pointList.get(k);
        // The last derivative equals the last swept value, which starts the back substitution.
        mVal[k] = controlPointsRight[k] = ((px - pointList.get(k - 1)) * 3f - controlPointsRight[k - 1]) * controlPointsLeft[k];

        // Back-substitute the derivatives
        for (int i = k - 1; i >= 0; --i)
            mVal[i] = controlPointsRight[i] - controlPointsLeft[i] * mVal[i + 1];

        LinkedList<CubicBezier> bezierList = new LinkedList<>();
        float m;
        // One cubic per segment
        for (int i = 0; i < k; ++i) {
            m = pointList.get(i);
            px = pointList.get(i + 1);
            // The four values passed are the power-form coefficients of the Hermite cubic between
            // two knots with end derivatives mVal[i] and mVal[i+1]; over t from 0 to 1 it runs
            // from m to px.
            bezierList.add(new CubicBezier(m, (mVal[i]), (px - m) * 3f - (mVal[i]) * 2f - (mVal[i + 1]), (m - px) * 2f + (mVal[i]) + (mVal[i + 1])));
        }

        // Return segments
        return bezierList;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // The gradient runs from chartColor at the top to fully transparent at the view's bottom
        // and is built only when the size changes.
        this.charPaint.setShader(new LinearGradient(0F, 0F, 0F, this.viewHeight, this.chartColor, 0, Shader.TileMode.CLAMP));
    }

    public final int getChartColor() {
        return this.chartColor;
    }

    public final void setChartColor(int color) {
        this.chartColor = color;
        invalidate();
    }

    public final int getCount() {
        // Returns 0 for null data.
        return this.data == null ? 0 : this.data.size();
    }

    public final void setLightTheme(boolean isLight) {
        // Acts only on a real change. The dashed-line and label paints get their new colors at
        // once, while the dot colors are read at draw time.
        if (this.isLightTheme != isLight) {
            this.isLightTheme = isLight;
            if (isLight) {
                this.textColor = Color.parseColor("#333333");
                this.pointFillColor = Color.parseColor("#99000000");
                this.tempTextColor = Color.parseColor("#333333");
                this.dashColor = Color.parseColor("#65000000");
            } else {
                this.textColor = Color.WHITE;
                this.pointFillColor = Color.parseColor("#aaffffff");
                this.tempTextColor = Color.WHITE;
                this.dashColor = Color.parseColor("#65ffffff");
            }

            this.dashedLinePaint.setColor(this.dashColor);
            this.tempPaint.setColor(this.tempTextColor);
            this.invalidate();
        }

    }
}
