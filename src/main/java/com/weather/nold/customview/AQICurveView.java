/*
 * Draws an air-quality chart: time labels along the bottom, dashed grid lines on the left labelled
 * in steps of 50, and a smooth curve through the data whose stroke is shaded by a vertical colour
 * gradient. setData and onSizeChanged both call updatePoints, which maps each value to a pixel
 * point, and updateGradient, which builds the curve paint's shader. onDraw then reads the stored
 * points, splines their x and y coordinates separately with computeSpline, and samples each
 * segment into a polyline. Both update methods do nothing until the view has a non-zero size, so
 * data set before layout is mapped on the first onSizeChanged.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weather.nold.forecast.R;

import app.util.CubicBezier;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import cb.DensityUtils;

public final class AQICurveView extends View {
    /**
     * Number of straight sub-steps drawn per spline segment in onDraw; each interval between two
     * data points becomes 20 line segments.
     */
    public final int curveSegments;
    public final int xLabelMargin;
    public final int bottomPadding;
    public final int topPadding;
    /**
     * Pixel positions of the data values, rebuilt by updatePoints and read by onDraw; empty until
     * both data and a size are present.
     */
    public final ArrayList<PointF> points;
    public final int leftPadding;
    public final int rightPadding;
    public final int yLabelMargin;

    /**
     * Last width from onSizeChanged; it is zero before layout, which makes both update methods
     * skip their work.
     */
    public int viewWidth;

    public int viewHeight;

    public int horizontalLineColor;

    public int textColor;
    public List<String> textTimes;
    public List<Integer> data;

    public final Paint xLabelPaint;
    public final Paint yLabelPaint;
    public final Paint gridPaint;
    public final Paint curvePaint;

    public AQICurveView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.curveSegments = 20;
        this.xLabelMargin = DensityUtils.dpToPx(4);
        this.bottomPadding = DensityUtils.dpToPx(28);
        this.topPadding = DensityUtils.dpToPx(12);
        int strokeWidth = DensityUtils.dpToPx(2);
        this.points = new ArrayList<PointF>();
        this.leftPadding = DensityUtils.dpToPx((float) 28);
        this.rightPadding = DensityUtils.dpToPx((float) 12);
        this.yLabelMargin = DensityUtils.dpToPx((float) 4);
        // Translucent white used for the dashed grid lines until setHorizontalLineColor replaces
        // it.
        this.horizontalLineColor = Color.parseColor("#78ffffff");
        this.textColor = -1;
        this.textTimes = CollectionsKt.emptyList();
        this.data = CollectionsKt.emptyList();
        Paint paint = new Paint(1);
        paint.setColor(this.textColor);
        paint.setTextSize((float) DensityUtils.dpToPx(10));
        paint.setDither(true);
        this.xLabelPaint = paint;
        Paint labelPaint = new Paint(1);
        labelPaint.setColor(this.textColor);
        labelPaint.setTextSize((float) DensityUtils.dpToPx((float) 10));
        labelPaint.setDither(true);
        this.yLabelPaint = labelPaint;
        paint = new Paint(1);
        paint.setColor(this.horizontalLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Dashes of 8 px drawn and 8 px skipped, starting with a drawn dash.
        float[] intervals = new float[]{(float) 8, (float) 8};
        DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0F);
        paint.setPathEffect(dashEffect);
        paint.setDither(true);
        this.gridPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        this.curvePaint = paint;
    }

    // Natural cubic spline through the given values, one cubic per interval.
    public static LinkedList<CubicBezier> computeSpline(ArrayList<Float> values) {
        // Solves a tridiagonal system for the slope D at every sample: 2·D0 + D1 = 3(y1 − y0) at
        // the first end, D(i−1) + 4·D(i) + D(i+1) = 3(y(i+1) − y(i−1)) inside, and D(n−2) +
        // 2·D(n−1) = 3(y(n−1) − y(n−2)) at the last end. gamma holds the forward-elimination
        // factors, delta the eliminated right-hand sides, derivatives the slopes. At least two
        // values are needed because values.get(1) is read unconditionally.
        int size = values.size();
        int i = 1;
        int last = size - 1;
        int length = last + 1;
        float[] gamma = new float[length];
        float[] delta = new float[length];
        float[] derivatives = new float[length];
        int segment = 0;
        // The first row's diagonal is 2, so its factor is 1/2; interior rows use diagonal 4 minus
        // the previous factor.
        gamma[0] = 0.5F;
        for (int k = 1; k < last; k++) {
            gamma[k] = 1 / (4 - gamma[k - 1]);
        }
        float two = 2;
        int beforeLast = last - 1;
        // The last row has diagonal 2 again, like the first.
        gamma[last] = 1 / (two - gamma[beforeLast]);
        float second = values.get(1);
        delta[0] = (second - values.get(0)) * 3.0F * gamma[0];
        int next;
        for (; i < last; i = next) {
            next = i + 1;
            float nextValue = values.get(next);
            int previous = i - 1;
            delta[i] = ((nextValue - values.get(previous)) * 3 - delta[previous]) * gamma[i];
        }
        float three = 3;
        float lastValue = values.get(last);
        // The last slope equals its eliminated right-hand side because no unknown follows it; the
        // loop below substitutes backwards down to index 0.
        derivatives[last] = delta[last] = ((lastValue - values.get(beforeLast)) * three - delta[beforeLast]) * gamma[last];
        // For values [0, 3]: gamma = [0.5, 2/3], delta0 = 3·3·0.5 = 4.5, delta1 = (9 − 4.5)·2/3 =
        // 3, so D1 = 3 and D0 = 4.5 − 0.5·3 = 3.
        for (; beforeLast >= 0; beforeLast--) {
            derivatives[beforeLast] = delta[beforeLast] - gamma[beforeLast] * derivatives[beforeLast + 1];
        }
        LinkedList<CubicBezier> curves = new LinkedList<>();
        int nextSegment;
        for (; segment < last; segment = nextSegment) {
            float start = values.get(segment);
            float slope = derivatives[segment];
            nextSegment = segment + 1;
            float end = values.get(nextSegment);
            // With a = y(i), b = D(i), c = 3(y(i+1) − y(i)) − 2D(i) − D(i+1) and d = 2(y(i) −
            // y(i+1)) + D(i) + D(i+1), the polynomial a + b·t + c·t² + d·t³ equals y(i) at t = 0
            // and y(i+1) at t = 1, with slopes D(i) and D(i+1) there; for [0, 3] this gives a = 0,
            // b = 3, c = 0, d = 0, a straight line.
            float quadratic = (end - values.get(segment)) * three
                    - derivatives[segment] * two - derivatives[nextSegment];
            float current = values.get(segment);
            float cubic = (current - values.get(nextSegment)) * two + derivatives[segment]
                    + derivatives[nextSegment];
            // Coefficients are passed in the order constant, linear, quadratic, cubic.
            curves.add(new CubicBezier(start, slope, quadratic, cubic));
        }
        return curves;
    }

    public final int resolveColor(int resId) {
        return ContextCompat.getColor(this.getContext(), resId);
    }

    public final void updatePoints() {
        // Returns early while the view has no size or the data list is null or empty; in those
        // cases the previous points stay unchanged.
        if (this.viewWidth > 0 && this.viewHeight > 0) {
            List<Integer> values = this.data;
            if (values == null) {
                return;
            }

            if (values.isEmpty()) {
                return;
            }

            ArrayList<PointF> points = this.points;
            points.clear();
            // The scale top is the maximum rounded up to the next multiple of 50 and always lies
            // strictly above it: a maximum of 120 gives 150, and a maximum of 100 also gives 150.
            int max = (CollectionsKt.maxOrThrow(values) / 50 + 1) * 50;
            // Pixels per AQI unit over the plot height between the top and bottom paddings.
            float scaleY = (float) (this.viewHeight - this.bottomPadding - this.topPadding) / (max - 0);
            // The first point lands on leftPadding and the last on viewWidth − rightPadding; for a
            // 400 px view with 56 px left and 24 px right padding and three values, stepX is 160,
            // so x is 56, 216 and 376.
            float stepX = (float) ((this.viewWidth - this.rightPadding - this.leftPadding)) / (float) (values.size() - 1);
            int index = 0;

            for (Integer value : values) {
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                int intValue = value.intValue();
                // Screen y grows downwards, so a value of 0 sits on the bottom padding line and
                // the rounded maximum on the top padding line.
                float y = (float) this.viewHeight - (float) this.bottomPadding - ((float) (intValue - 0) * scaleY);
                points.add(new PointF((float) index * stepX + (float) this.leftPadding, y));
                index = nextIndex;
            }

        }
    }


    public final void updateGradient() {
        List<Integer> values = this.data;
        if (values == null) {
            return;
        }

        if (values.isEmpty()) {
            return;
        }

        if (this.viewHeight > 0 && this.viewWidth > 0) {
            float[] positions;
            int[] colors;
            // Eight stops taken from the aqi_0 to aqi_6 colour resources, with aqi_6 repeated as
            // the last entry.
            int[] colorsArray = new int[]{this.resolveColor(R.color.aqi_0), this.resolveColor(R.color.aqi_1), this.resolveColor(R.color.aqi_2),
                    this.resolveColor(R.color.aqi_3), this.resolveColor(R.color.aqi_4), this.resolveColor(R.color.aqi_5), this.resolveColor(R.color.aqi_6),
                    this.resolveColor(R.color.aqi_6)};
            // The gradient covers the plot area only, from bottom (position 0) to top (position
            // 1); outside it CLAMP extends the end colours.
            float top = (float) this.topPadding;
            float bottom = (float) (this.viewHeight - this.bottomPadding);
            // At 400 or more, the first eight stops are squeezed into the share of the height
            // below 400, and a final aqi_6 stop is pinned to 1. For a maximum of 420 the scale top
            // is 450, overflowRatio is 50/450 ≈ 0.111 and step ≈ 0.127, giving positions 0, 0.127,
            // …, 0.889 and 1.0 for nine colours.
            if (CollectionsKt.maxOrThrow(values) >= 400) {
                int max = (CollectionsKt.maxOrThrow(values) / 50 + 1) * 50;
                float overflowRatio = ((float) max - (float) 400) / (float) max;
                float step = (1.0F - overflowRatio) / (float) 7;
                // IntRange(0, 8) is inclusive, so nine positions are built, matching the eight
                // array colours plus the one added after the loop.
                IntRange range = new IntRange(0, 8);
                ArrayList<Float> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();

                while (iterator.hasNext()) {
                    int index = iterator.nextInt();
                    positionList.add(index == 8 ? 1.0F : (float) index * step);
                }

                positions = CollectionsKt.toFloatArray(positionList);
                ArrayList<Integer> colorList = new ArrayList<>(8);

                for (int i = 0; i < 8; ++i) {
                    colorList.add(colorsArray[i]);
                }

                colorList.add(this.resolveColor(R.color.aqi_6));
                colors = CollectionsKt.toIntArray(colorList);
            } else {
                // Below 400 the stop count is the number of 50-wide bands up to the rounded
                // maximum, plus one. A maximum of 120 gives count 4, colours aqi_0 to aqi_3 and
                // positions 0, 0.25, 0.5 and 0.75, so the last colour is held from 0.75 up to the
                // top.
                int count = CollectionsKt.maxOrThrow(values) / 50 + 1 + 1;
                IntRange colorRange = RangesKt.until(0, count);
                ArrayList<Integer> colorList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colorRange, 10));
                IntIterator colorIterator = colorRange.iterator();

                while (colorIterator.hasNext()) {
                    int index = colorIterator.nextInt();
                    // Math.min keeps the index inside the eight-entry array; a maximum of 399
                    // gives count 9, and index 8 reuses the last entry.
                    colorList.add(colorsArray[Math.min(index, colorsArray.length - 1)]);
                }

                colors = CollectionsKt.toIntArray(colorList);
                float step = 1.0F / (float) count;
                IntRange positionRange = RangesKt.until(0, count);
                ArrayList<Float> positionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positionRange, 10));
                IntIterator positionIterator = positionRange.iterator();

                while (positionIterator.hasNext()) {
                    int index = positionIterator.nextInt();
                    positionList.add((float) index * step);
                }

                positions = CollectionsKt.toFloatArray(positionList);
            }

            // Only curvePaint gets the shader, so grid lines and labels keep their solid colours.
            this.curvePaint.setShader(new LinearGradient(0.0F, bottom, 0.0F, top, colors, positions, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> times = this.textTimes;
        // Integer pixel spacing between time labels, dividing the same plot width as the data
        // points by the label count minus one.
        int step = (this.viewWidth - this.leftPadding - this.rightPadding) / (times.size() - 1);
        Rect rect = new Rect();
        int index = 0;

        for (String text : times) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            rect.setEmpty();
            Paint paint = this.xLabelPaint;
            paint.getTextBounds(text, 0, text.length(), rect);
            rect.height();
            // Each label is centred on its x position by shifting it left by half its measured
            // width; its baseline sits xLabelMargin above the bottom edge.
            canvas.drawText(text, (float) index * (float) step + (float) this.leftPadding - (float) rect.width() / (float) 2, (float) this.viewHeight - (float) this.xLabelMargin, paint);
            index = nextIndex;
        }

        if (this.viewWidth > 0 && this.viewHeight > 0) {
            List<Integer> values = this.data;
            if (values != null && !values.isEmpty()) {
                // Labels go in steps of 50 from 0, with the count derived from the maximum the
                // same way as the scale top in updatePoints; spacing splits the plot height into
                // yLabelCount − 1 gaps.
                int yLabelCount = CollectionsKt.maxOrThrow(values) / 50 + 1 + 1;
                float spacing = (float) (this.viewHeight - this.bottomPadding - this.topPadding) / (float) (yLabelCount - 1);

                if (yLabelCount >= 0) {
                    int i = 0;
                    // i runs from 0 through yLabelCount inclusive, and each step draws a label and
                    // a dashed line.
                    while (true) {
                        Rect yLabelRect = new Rect();
                        String yLabel = String.valueOf(i * 50);
                        Paint labelPaint = this.yLabelPaint;
                        labelPaint.getTextBounds(yLabel, 0, yLabel.length(), yLabelRect);
                        float lineY = (float) this.viewHeight - (float) this.bottomPadding - (float) i * spacing;
                        // Adding half the text height to the line's y lowers the baseline so the
                        // label sits roughly centred on its grid line.
                        canvas.drawText(yLabel, (float) this.yLabelMargin, (float) (yLabelRect.height() / 2) + lineY, labelPaint);
                        canvas.drawLine((float) this.leftPadding, lineY, (float) this.viewWidth - (float) this.rightPadding, lineY, this.gridPaint);
                        if (i == yLabelCount) {
                            break;
                        }

                        ++i;
                    }
                }
            }
        }

        ArrayList<PointF> points = this.points;
        // Two points are the fewest computeSpline accepts.
        if (points.size() >= 2) {
            ArrayList<Float> xValues = new ArrayList<>();
            ArrayList<Float> yValues = new ArrayList<>();
            for (PointF point : points) {
                xValues.add(point.x);
                yValues.add(point.y);
            }

            // x and y are splined separately as functions of the point index, and the two segment
            // cubics evaluated at the same t give one point of the curve.
            LinkedList<CubicBezier> xPoints = computeSpline(xValues);
            LinkedList<CubicBezier> yPoints = computeSpline(yValues);
            Path path = new Path();
            path.moveTo(xPoints.get(0).eval((float) 0), yPoints.get(0).eval((float) 0));

            // Each segment is sampled at t = 1/20, 2/20, …, 1. t = 0 is skipped because the
            // previous segment or the moveTo already ends there, so n points yield 1 + 20(n − 1)
            // path vertices.
            for (int i = 0; i < xPoints.size(); ++i) {
                int segmentStep = 1;
                int segments = this.curveSegments;
                if (segmentStep <= segments) {
                    while (true) {
                        float percent = (float) segmentStep / (float) segments;
                        path.lineTo(xPoints.get(i).eval(percent), yPoints.get(i).eval(percent));
                        if (segmentStep == segments) {
                            break;
                        }

                        ++segmentStep;
                    }
                }
            }

            canvas.drawPath(path, this.curvePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The size is cached before the updates because both read viewWidth and viewHeight.
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.updatePoints();
        this.updateGradient();
    }

    public final void setData(List<Integer> value) {
        // Recomputes points and gradient from the new list, then redraws; before layout both
        // updates skip, and onSizeChanged fills them in later.
        this.data = value;
        this.updatePoints();
        this.updateGradient();
        this.invalidate();
    }

    public final List<Integer> getData() {
        return this.data;
    }

    public final void setTextTimes(List<String> value) {
        // Labels are read directly in onDraw, so a redraw is all that is needed.
        this.textTimes = value;
        this.invalidate();
    }

    public final List<String> getTextTimes() {
        return this.textTimes;
    }


    public final void setHorizontalLineColor(int value) {
        this.horizontalLineColor = value;
        // gridPaint holds the colour actually drawn; the field only serves the getter.
        this.gridPaint.setColor(value);
        this.invalidate();
    }

    public final int getHorizontalLineColor() {
        return this.horizontalLineColor;
    }

    public final void setTextColor(int value) {
        this.textColor = value;
        // Both label paints follow the same colour.
        this.xLabelPaint.setColor(value);
        this.yLabelPaint.setColor(value);
        this.invalidate();
    }

    public final int getTextColor() {
        return this.textColor;
    }
}
