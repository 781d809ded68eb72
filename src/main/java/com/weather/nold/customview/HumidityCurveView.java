/*
 * Draws a filled humidity chart: time labels along the bottom, dashed horizontal grid lines with
 * percentage labels on the left, and a smooth filled area under the data curve. setData stores
 * integer values, read as 0–100 percentages, and computePoints maps them to pixel positions inside
 * the padded chart area. Because that mapping needs the view size, points are rebuilt both when
 * data is set and in onSizeChanged. onDraw turns the cached points into two independent splines,
 * one for x and one for y, both indexed by point number. It samples each spline segment into
 * straight lines and closes the shape down to the baseline, filling it with the vertical gradient
 * rebuilt on every size change.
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

import app.util.CubicBezier;

import com.weather.nold.forecast.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import cb.DensityUtils;

public final class HumidityCurveView extends View {
    public int viewWidth;
    public int viewHeight;
    /**
     * Number of straight pieces each spline segment is cut into when drawing; more pieces give a
     * smoother curve but a longer path.
     */
    public final int stepsPerSegment;
    public final int timeTextBottomMargin;
    public final int chartBottomPadding;
    public final int chartTopPadding;
    /**
     * Pixel positions of the data values, one per entry of data and in the same order; rebuilt by
     * computePoints and read by onDraw.
     */
    public final ArrayList<PointF> points;
    public final int chartLeftPadding;
    public final int chartRightPadding;
    /**
     * Left x of the percentage labels, which sit in the left padding beside the grid lines.
     */
    public final int percentTextX;
    public List<String> textTimes;
    public List<Integer> data;
    public final Paint timeTextPaint;
    public final Paint percentTextPaint;
    public final Paint gridPaint;
    public final Paint curvePaint;

    public HumidityCurveView(Context context, AttributeSet set) {
        // Paddings and margins are converted from dp to pixels once here, so all later geometry
        // works in pixels.
        super(context, set, 0);
        stepsPerSegment = 20;
        timeTextBottomMargin = DensityUtils.dpToPx(4f);
        chartBottomPadding = DensityUtils.dpToPx(28f);
        chartTopPadding = DensityUtils.dpToPx(12f);
        int strokeWidth = DensityUtils.dpToPx(2);
        points = new ArrayList<>();
        chartLeftPadding = DensityUtils.dpToPx(28f);
        chartRightPadding = DensityUtils.dpToPx(12f);
        percentTextX = DensityUtils.dpToPx(4f);
        textTimes = Collections.emptyList();
        data = Collections.emptyList();
        Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setColor(Color.parseColor("#ccffffff"));
        timePaint.setTextSize(DensityUtils.dpToPx(10f));
        timePaint.setDither(true);
        timeTextPaint = timePaint;
        Paint percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setColor(Color.parseColor("#ffffff"));
        percentPaint.setTextSize(DensityUtils.dpToPx(10f));
        percentPaint.setDither(true);
        percentTextPaint = percentPaint;
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#78ffffff"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Grid lines are drawn as 8 px dashes with 8 px gaps.
        linePaint.setPathEffect(new DashPathEffect(new float[]{8.0F, 8.0F}, 0.0F));
        linePaint.setDither(true);
        gridPaint = linePaint;
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fill-and-stroke with a 2 dp stroke also thickens the outline of the area; the colour
        // comes from the gradient shader installed in onSizeChanged.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setDither(true);
        curvePaint = fillPaint;
    }

    // Natural cubic spline through the given values, one cubic per segment.
    public static LinkedList<CubicBezier> computeSpline(ArrayList<Float> values) {
        // n is the number of segments, so at least two values are required because gamma[n - 1] is
        // read; onDraw only calls this with two or more points.
        int n = values.size() - 1;
        float[] gamma = new float[n + 1];
        float[] delta = new float[n + 1];
        float[] derivatives = new float[n + 1];
        // Forward sweep of the tridiagonal system for the slope at each knot (diagonal 2 at both
        // ends, 4 inside, 1 beside it); gamma holds the eliminated coefficients and delta the
        // partly solved right-hand sides.
        gamma[0] = 0.5F;
        for (int i = 1; i < n; i++) {
            gamma[i] = 1 / (4 - gamma[i - 1]);
        }
        gamma[n] = 1 / (2 - gamma[n - 1]);
        delta[0] = (values.get(1) - values.get(0)) * 3.0F * gamma[0];
        for (int i = 1; i < n; i++) {
            delta[i] = ((values.get(i + 1) - values.get(i - 1)) * 3 - delta[i - 1]) * gamma[i];
        }
        delta[n] = ((values.get(n) - values.get(n - 1)) * 3 - delta[n - 1]) * gamma[n];
        derivatives[n] = delta[n];
        // Back substitution gets each knot's slope from the slope of the knot after it.
        for (int i = n - 1; i >= 0; i--) {
            derivatives[i] = delta[i] - gamma[i] * derivatives[i + 1];
        }
        LinkedList<CubicBezier> cubics = new LinkedList<>();
        for (int i = 0; i < n; i++) {
            float a = values.get(i);
            float b = derivatives[i];
            float c = (values.get(i + 1) - values.get(i)) * 3 - derivatives[i] * 2 - derivatives[i + 1];
            float d = (values.get(i) - values.get(i + 1)) * 2 + derivatives[i] + derivatives[i + 1];
            cubics.add(new CubicBezier(a, b, c, d));
        }
        return cubics;
    }

    public final void computePoints() {
        // Nothing is computed before the view has a size or while data is null or empty; in those
        // cases points keep their previous contents.
        if (viewWidth > 0 && viewHeight > 0) {
            List<Integer> data = this.data;
            if (data == null) {
                return;
            }
            if (data.isEmpty()) {
                return;
            }
            ArrayList<PointF> points = this.points;
            points.clear();
            // Pixels per percent: 0 lands on the baseline (viewHeight - chartBottomPadding) and
            // 100 on chartTopPadding. For example, a 220 px tall chart area gives 2.2 px per
            // percent, so a value of 50 sits 110 px above the baseline. Values outside 0–100 are
            // not clamped.
            float unitHeight = (float) (viewHeight - chartBottomPadding - chartTopPadding) / 100;
            // Spacing chosen so the first point sits at chartLeftPadding and the last at viewWidth
            // - chartRightPadding.
            float stepX = (float) (viewWidth - chartRightPadding - chartLeftPadding) / (data.size() - 1);
            int index = 0;
            for (Integer value : data) {
                float y = viewHeight - chartBottomPadding - (value - 0) * unitHeight;
                points.add(new PointF(index * stepX + chartLeftPadding, y));
                index++;
            }
        }
    }

    public final List<Integer> getData() {
        return data;
    }

    public final List<String> getTextTimes() {
        return textTimes;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> textTimes = this.textTimes;
        // Label spacing uses integer division over the same chart width as the points, so it is
        // truncated to whole pixels, unlike the float stepX in computePoints.
        int timeStep = (viewWidth - chartLeftPadding - chartRightPadding) / (textTimes.size() - 1);
        Rect rect = new Rect();
        int index = 0;
        for (String text : textTimes) {
            rect.setEmpty();
            Paint paint = timeTextPaint;
            paint.getTextBounds(text, 0, text.length(), rect);
            rect.height();
            // Each label is centred on its column by shifting it left by half its measured width;
            // its baseline sits timeTextBottomMargin above the bottom edge of the view.
            canvas.drawText(text, index * timeStep + chartLeftPadding - rect.width() / 2.0F,
                    (float) viewHeight - timeTextBottomMargin, paint);
            index++;
        }
        if (viewWidth > 0 && viewHeight > 0) {
            List<Integer> data = this.data;
            if (data != null && !data.isEmpty()) {
                // Rows are a fifth of the chart area apart, counting up from the baseline, and
                // each row's label is row * 20 followed by "%".
                float rowHeight = (float) (viewHeight - chartBottomPadding - chartTopPadding) / 5;
                for (int row = 0; row <= 6; row++) {
                    Rect textBounds = new Rect();
                    String label = row * 20 + "%";
                    Paint paint = percentTextPaint;
                    paint.getTextBounds(label, 0, label.length(), textBounds);
                    float lineY = viewHeight - chartBottomPadding - row * rowHeight;
                    // Adding half the label's text height to lineY moves its baseline down so the
                    // text sits roughly centred on its grid line.
                    canvas.drawText(label, percentTextX, textBounds.height() / 2 + lineY, paint);
                    canvas.drawLine(chartLeftPadding, lineY, viewWidth - chartRightPadding, lineY, gridPaint);
                }
            }
        }
        ArrayList<PointF> points = this.points;
        // A spline needs two or more points; with fewer, only the labels and grid are drawn.
        if (points.size() >= 2) {
            ArrayList<Float> xs = new ArrayList<>();
            ArrayList<Float> ys = new ArrayList<>();
            for (PointF point : points) {
                xs.add(Float.valueOf(point.x));
                ys.add(Float.valueOf(point.y));
            }
            // x and y are splined separately against point index, which gives a parametric curve;
            // because the x values are evenly spaced, the x spline reproduces that even spacing.
            LinkedList<CubicBezier> xCurves = computeSpline(xs);
            LinkedList<CubicBezier> yCurves = computeSpline(ys);
            Path path = new Path();
            float bottom = viewHeight - chartBottomPadding;
            float right = viewWidth - chartRightPadding;
            // The outline starts on the baseline under the first point, rises to the curve,
            // follows it, then drops to the baseline under the last point; closing it makes the
            // area under the curve the filled region.
            path.moveTo(chartLeftPadding, bottom);
            path.lineTo(xCurves.get(0).evaluate(0.0F), yCurves.get(0).evaluate(0.0F));
            int size = xCurves.size();
            for (int segment = 0; segment < size; segment++) {
                int steps = stepsPerSegment;
                // Steps start at 1 because t = 0 of a segment is the end of the previous one, or
                // the first point already added.
                for (int step = 1; step <= steps; step++) {
                    float t = (float) step / steps;
                    path.lineTo(xCurves.get(segment).evaluate(t), yCurves.get(segment).evaluate(t));
                }
            }
            path.lineTo(right, bottom);
            path.close();
            canvas.drawPath(path, curvePaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = {ContextCompat.getColor(getContext(), R.color.humidity_color_high),
                ContextCompat.getColor(getContext(), R.color.humidity_color_low)};
        // Size is stored before computePoints, which reads it.
        viewWidth = w;
        viewHeight = h;
        computePoints();
        // Vertical gradient from the high-humidity colour at the top of the chart area to the low
        // one at the baseline; CLAMP holds the end colours beyond that range.
        curvePaint.setShader(new LinearGradient(0.0F, chartTopPadding, 0.0F, viewHeight - chartBottomPadding, colors,
                new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP));
    }

    /**
     * Points depend on both data and size, so they are rebuilt here as well as on resize.
     */
    public final void setData(List<Integer> data) {
        this.data = data;
        computePoints();
        invalidate();
    }

    /**
     * Label positions are worked out in onDraw, so a redraw is all that is needed.
     */
    public final void setTextTimes(List<String> value) {
        textTimes = value;
        invalidate();
    }
}
