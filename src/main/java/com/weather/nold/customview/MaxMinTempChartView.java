/*
 * Draws two smoothed curves for a list of daily forecasts: the upper one runs through each day's
 * maximum temperature and the lower one through each day's minimum, with a dot on every day the
 * reveal has reached. onDraw rebuilds the point lists from data and the view height. It scales
 * every temperature into the band between the overall highest maximum and lowest minimum, fits a
 * natural cubic spline through the x values and the y values separately, and samples it into a
 * path clipped at the progress fraction of the width. setData, setUnit and setProgressValue only
 * store state and invalidate. onDetachedFromWindow cancels the dot animators and forgets which
 * dots have run.
 */
package com.weather.nold.customview;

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

import com.weather.nold.api.forecast.DailyForecastItemBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import app.chart.TempWindAnimationListener;

import kotlin.collections.CollectionsKt;

import app.util.CubicBezier;

public final class MaxMinTempChartView extends View {
    public static final int DEFAULT_VALUE;
    /**
     * Forecast days drawn left to right, one point pair per item; while null, onDraw does not
     * rebuild the points.
     */
    public List<DailyForecastItemBean> data;
    public final Path linePath;
    /**
     * Reveal percentage from 0 to 100; curves and dots are drawn only up to progress/100 of the
     * view width, so the default 100 shows everything.
     */
    public int progress;
    /**
     * Pixel position of each day's maximum, rebuilt in onDraw with the same length and index order
     * as minPoints, which the dot drawing relies on when it reads minPoints by the max index.
     */
    public final ArrayList maxPoints;
    public final int maxTempColor;
    public final int whitePointColor;
    public final ArrayList minPoints;
    public final int minTempColor;
    public final int maxShadowColor;
    public final int minShadowColor;
    public final int paddingTop;
    public final int outerPointRadius;
    public final int innerPointRadius;
    public Paint pointPaint;
    public Paint linePaint;
    /**
     * Number of straight pieces each spline segment is sampled into, at t = 1/20, 2/20 ... 1.
     */
    public final int sampleCount;
    public TextPaint charPaint;
    /**
     * Every dot animator started in onDraw, kept so onDetachedFromWindow can cancel them.
     */
    public final ArrayList animators;
    public final LinkedHashMap animationCache;
    /**
     * Maps a day index to TRUE once that day's dot animation has started, so each dot gets one
     * animator per attachment rather than one per frame.
     */
    public final LinkedHashMap pointAnimated;
    public int width;
    public int height;
    public int unit;
    /**
     * Half the horizontal spacing between days: points sit 2 * columnWidth apart.
     */
    public final int columnWidth;
    /**
     * Downward shift in pixels of the translucent copy drawn for each curve.
     */
    public final float shadowOffset;

    static {
        DEFAULT_VALUE = 0;
    }

    public MaxMinTempChartView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.progress = 100;
        this.maxTempColor = Color.parseColor("#E69981");
        this.minTempColor = Color.parseColor("#078AED");
        this.maxShadowColor = Color.parseColor("#56000000");
        this.minShadowColor = Color.parseColor("#56000000");
        this.whitePointColor = Color.parseColor("#99ffffff");
        this.paddingTop = DensityUtils.dpToPx(16);
        this.outerPointRadius = DensityUtils.dpToPx(5);
        this.innerPointRadius = DensityUtils.floatDpToPx(3.5F);
        this.columnWidth = DensityUtils.dpToPx(32);
        this.shadowOffset = DensityUtils.dpToPx(3);
        DensityUtils.dpToPx(4);
        this.linePath = new Path();
        this.maxPoints = new ArrayList();
        this.minPoints = new ArrayList();
        this.animators = new ArrayList();
        this.animationCache = new LinkedHashMap();
        this.pointAnimated = new LinkedHashMap();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint p1 = new Paint(1);
        p1.setColor(this.whitePointColor);
        p1.setStyle(Paint.Style.FILL);
        this.pointPaint = p1;
        Paint p2 = new Paint(1);
        p2.setColor(-1996488705);
        // 1.5dp rounded to whole pixels: at density 2 this is (int)(3.0 + 0.5) = 3.
        p2.setStrokeWidth((float)((int)(Resources.getSystem().getDisplayMetrics().density * 1.5F + 0.5F)));
        p2.setStyle(Paint.Style.STROKE);
        p2.setDither(true);
        this.linePaint = p2;
        TextPaint p3 = new TextPaint(1);
        p3.setStyle(Paint.Style.FILL);
        p3.setStrokeJoin(Paint.Join.ROUND);
        p3.setStrokeCap(Paint.Cap.ROUND);
        p3.setDither(true);
        this.charPaint = p3;
        this.sampleCount = 20;
    }

    // Natural cubic spline through the given values, one cubic per segment
    public static LinkedList computeSpline(ArrayList list) {
        // Needs at least two values, since list.get(1) is always read; onDraw only calls it with
        // more than two. The slope at every knot comes from solving the tridiagonal system with
        // the Thomas algorithm: uVector holds the reciprocal pivots, qVector the
        // forward-substituted right side and mVector the slopes.
        int size = list.size();
        int last = size - 1;
        float[] uVector = new float[size];
        float[] qVector = new float[size];
        float[] mVector = new float[size];
        // First row is the natural end condition 2*m0 + m1 = 3*(y1 - y0), so the first pivot is
        // 1/2.
        uVector[0] = 0.5F;
        // Interior rows are m[i-1] + 4*m[i] + m[i+1] = 3*(y[i+1] - y[i-1]); each pivot reuses the
        // previous one.
        for(int i = 1; i < last; i++) {
            float f_4 = (float)4;
            float f_5 = (float)1;
            uVector[i] = f_5 / (f_4 - uVector[i - 1]);
        }
        // Last row is m[last-1] + 2*m[last] = 3*(y[last] - y[last-1]). For three values the pivots
        // are 0.5, 1/3.5 and 1/(2 - 1/3.5).
        uVector[last] = (float)1 / ((float)2 - uVector[last - 1]);
        float f_1 = ((Number)list.get(1)).floatValue();
        qVector[0] = ((f_1 - ((Number) list.get(0)).floatValue()) * 3.0F) * uVector[0];
        for(int i = 1; i < last; i++) {
            float f = ((((Number)list.get(i + 1)).floatValue() - ((Number) list.get(i - 1)).floatValue()) * (float) 3);
            int i2 = i - 1;
            qVector[i] = (f - qVector[i2]) * uVector[i];
        }
        float f_3 = (float) 3;
        int i2 = last - 1;
        float f_2 = ((((Number)list.get(last)).floatValue() - ((Number) list.get(i2)).floatValue()) * f_3);
        // The last slope equals its substituted value; back substitution then fills the others
        // from right to left.
        mVector[last] = qVector[last] = (f_2 - qVector[i2]) * uVector[last];
        for(int i = last - 1; -1 < i; i--) {
            mVector[i] = qVector[i] - uVector[i] * mVector[i + 1];
        }
        // One entry per gap between neighbouring knots, so n values give n - 1 segments. Its four
        // coefficients are y[i], m[i], 3*(y[i+1]-y[i]) - 2*m[i] - m[i+1] and 2*(y[i]-y[i+1]) +
        // m[i] + m[i+1], which make a + b*t + c*t^2 + d*t^3 reach y[i+1] with slope m[i+1] at t =
        // 1.
        LinkedList list1 = new LinkedList();
        for(int i = 0; i < last; i++) {
            float f_7 = ((Number)list.get(i)).floatValue();
            float f_8 = mVector[i];
            float f_9 = ((Number)list.get(i + 1)).floatValue();
            float f_10 = ((f_9 - ((Number) list.get(i)).floatValue()) * f_3) - mVector[i] * (float)2 - mVector[i + 1];
            float f_11 = ((Number)list.get(i)).floatValue();
            list1.add(new CubicBezier(f_7, f_8, f_10, ((f_11 - ((Number) list.get(i + 1)).floatValue()) * (float)2) + mVector[i] + mVector[i + 1]));
        }
        return list1;
    }

    private float getPrecentProgress() {
        return (float)this.progress / (float)100;
    }

    public final int getCount() {
        return this.data == null ? 0 : this.data.size();
    }

    public final List<DailyForecastItemBean> getData() {
        return this.data;
    }

    public final int getProgressValue() {
        return this.progress;
    }

    public final int getUnit() {
        return this.unit;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels every dot animator so none keeps updating after detach, then clears the
        // bookkeeping so the dots animate again after reattachment.
        Iterator iterator = this.animators.iterator();
        while(iterator.hasNext()) {
            ValueAnimator t = (ValueAnimator)iterator.next();
            t.cancel();
        }
        this.pointAnimated.clear();
        this.animationCache.clear();
        this.animators.clear();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<DailyForecastItemBean> list1 = this.data;
        ArrayList arrayList = this.minPoints;
        ArrayList arrayList1 = this.maxPoints;
        // Rebuilds the points whenever data is set and the view has a height; the list check
        // passes when both lists are empty or both are filled, which is how setData and setUnit
        // leave them.
        if(list1 != null && this.height > 0 && (arrayList1.isEmpty() || (arrayList != null && !arrayList.isEmpty()))) {
            Iterator<DailyForecastItemBean> iterator3 = list1.iterator();
            Object maxItem;
            // One pass finds the day with the highest maximum temperature.
            if(iterator3.hasNext()) {
                maxItem = iterator3.next();
                if(iterator3.hasNext()) {
                    int max3 = ((DailyForecastItemBean)maxItem).getTempMaxF();
                    do {
                        Object next = iterator3.next();
                        int next2 = ((DailyForecastItemBean)next).getTempMaxF();
                        if(max3 < next2) {
                            maxItem = next;
                            max3 = next2;
                        }
                    }
                    while(iterator3.hasNext());
                }
            }
            else {
                maxItem = null;
            }
            int max = ((DailyForecastItemBean)maxItem).getTempMaxF();
            // Same pass for the lowest minimum temperature; max and min together set the vertical
            // scale shared by both curves.
            Iterator<DailyForecastItemBean> iterator4 = list1.iterator();
            Object minItem;
            if(iterator4.hasNext()) {
                minItem = iterator4.next();
                if(iterator4.hasNext()) {
                    int min3 = ((DailyForecastItemBean)minItem).getTempMinF();
                    do {
                        Object next = iterator4.next();
                        int next2 = ((DailyForecastItemBean)next).getTempMinF();
                        if(min3 > next2) {
                            minItem = next;
                            min3 = next2;
                        }
                    }
                    while(iterator4.hasNext());
                }
            }
            else {
                minItem = null;
            }
            int min = ((DailyForecastItemBean)minItem).getTempMinF();
            arrayList1.clear();
            arrayList.clear();
            int i = 0;
            for(DailyForecastItemBean bean: list1) {
                int i2 = i + 1;
                // Day i sits at 2*columnWidth*i + 4dp + columnWidth, which is 36dp, 100dp, 164dp
                // and so on, in pixels.
                int x = this.columnWidth * 2 * i + ((int)((float)4 * Resources.getSystem().getDisplayMetrics().density + ((float)0.5)) + this.columnWidth);
                // top is where the highest maximum lands, and chartHeight is the drop to the
                // lowest minimum, so y = top + (max - temp) * chartHeight / range. With max 80,
                // min 60 and height 200px at density 1: top is 11 and chartHeight 179, so 70 maps
                // to 11 + (int)(10 * 179 / 20) = 100.
                int top = this.paddingTop - this.outerPointRadius;
                float chartHeight = (float)(this.height - this.paddingTop - this.outerPointRadius);
                float range = (float)max - (float)min;
                arrayList1.add(new Point(x, (int)(((float)max - (float)bean.getTempMaxF()) * chartHeight / range) + top));
                arrayList.add(new Point(x, top + (int)(((float)max - (float)bean.getTempMinF()) * chartHeight / range)));
                i = i2;
            }
        }
        // Stays empty while data is null or the view has no height yet.
        if(!this.maxPoints.isEmpty()) {
            if(!this.maxPoints.isEmpty()) {
                Path linePath = this.linePath;
                linePath.reset();
                // linePaint is shared by both curves and their shadows, so its colour is set right
                // before each drawPath.
                this.linePaint.setColor(this.maxTempColor);
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                for(Object next4: this.maxPoints) {
                    Point point = (Point)next4;
                    arrayList2.add(Float.valueOf(point.x));
                    arrayList3.add(Float.valueOf(point.y));
                }
                // A curve needs more than two days; with fewer, no curve is stroked, though the
                // dots below are still drawn.
                if(arrayList2.size() > 2 && arrayList3.size() > 2) {
                    // x and y are splined separately against the point index, giving a parametric
                    // curve that passes through every point.
                    LinkedList list2 = computeSpline(arrayList2);
                    LinkedList list3 = computeSpline(arrayList3);
                    Path path = new Path();
                    path.moveTo(((CubicBezier)list2.get(0)).evaluate(((float)0)), ((CubicBezier)list3.get(0)).evaluate(((float)0)));
                    // The reveal edge is progress times the view width, capped at the last day's
                    // x.
                    float progressX = (float)this.width * this.getPrecentProgress();
                    float clipX = ((Point)CollectionsKt.last(this.maxPoints)).x;
                    if(progressX <= clipX) {
                        clipX = progressX;
                    }
                    int segmentCount = list2.size();
                    // Samples each segment 20 times and keeps only samples at or left of the edge,
                    // so at progress 50 and width 600 the path ends at the last sample with x <=
                    // 300.
                    for(int j = 0; j < segmentCount; ++j) {
                        for(int n = 1; n <= this.sampleCount; ++n) {
                            float f = ((float)n) / ((float)this.sampleCount);
                            float a = ((CubicBezier)list2.get(j)).evaluate(f);
                            float pointY = ((CubicBezier)list3.get(j)).evaluate(f);
                            if(a <= clipX) {
                                path.lineTo(a, pointY);
                            }
                        }
                    }
                    canvas.drawPath(path, this.linePaint);
                    // The shadow is the same path drawn again shadowOffset lower in translucent
                    // black; save and restore keep the translation from affecting later drawing.
                    canvas.save();
                    canvas.translate(0F, this.shadowOffset);
                    this.linePaint.setColor(this.maxShadowColor);
                    canvas.drawPath(path, this.linePaint);
                    canvas.restore();
                    linePath.reset();
                    this.linePaint.setColor(this.minTempColor);
                    arrayList2.clear();
                    arrayList3.clear();
                    for(Object next5: this.minPoints) {
                        Point point1 = (Point)next5;
                        arrayList2.add(Float.valueOf(point1.x));
                        arrayList3.add(Float.valueOf(point1.y));
                    }
                    // The minimum curve is built the same way, and only when the maximum curve
                    // was.
                    if(arrayList2.size() > 2 && arrayList3.size() > 2) {
                        LinkedList list4 = computeSpline(arrayList2);
                        LinkedList list5 = computeSpline(arrayList3);
                        path = new Path();
                        path.moveTo(((CubicBezier)list4.get(0)).evaluate(((float)0)), ((CubicBezier)list5.get(0)).evaluate(((float)0)));
                        progressX = (float)this.width * this.getPrecentProgress();
                        float minClipX = ((Point)CollectionsKt.last(this.minPoints)).x;
                        if(progressX <= minClipX) {
                            minClipX = progressX;
                        }
                        for(int i = 0; i < list4.size(); ++i) {
                            for(int i2 = 1; i2 <= this.sampleCount; ++i2) {
                                float f_1 = ((float)i2) / ((float)this.sampleCount);
                                float a_1 = ((CubicBezier)list4.get(i)).evaluate(f_1);
                                float pointY1 = ((CubicBezier)list5.get(i)).evaluate(f_1);
                                if(a_1 <= minClipX) {
                                    path.lineTo(a_1, pointY1);
                                }
                            }
                        }
                        canvas.drawPath(path, this.linePaint);
                        canvas.save();
                        canvas.translate(0F, this.shadowOffset);
                        this.linePaint.setColor(this.minShadowColor);
                        canvas.drawPath(path, this.linePaint);
                        canvas.restore();
                    }
                }
            }
            if(this.data != null) {
                int i3 = 0;
                // Dots use the same reveal edge without the last-point cap; a day's max and min
                // dots are drawn together through the shared index.
                for(Object next6: this.maxPoints) {
                    int i4 = i3 + 1;
                    if(((Point)next6).x <= this.getPrecentProgress() * ((float)this.width)) {
                        // A missing or FALSE entry means this day's dot has not started; the first
                        // frame that reveals it starts a 500ms animator from 20 to 100 and keeps
                        // it for cancellation.
                        if(this.pointAnimated.get(i3) != null ? !((Boolean)this.pointAnimated.get(i3)).booleanValue() : true) {
                            this.pointAnimated.put(i3, Boolean.TRUE);
                            ValueAnimator t = ValueAnimator.ofInt(new int[]{20, 100});
                            t.setDuration(500L);
                            t.addUpdateListener(new TempWindAnimationListener(this, i3, 0));
                            t.start();
                            this.animators.add(t);
                        }
                        // Each dot is a translucent white disc of outerPointRadius with a coloured
                        // disc of innerPointRadius on top.
                        this.pointPaint.setColor(this.whitePointColor);
                        canvas.drawCircle(((Point)next6).x, ((Point)next6).y, ((float)this.outerPointRadius) * 1F, this.pointPaint);
                        this.pointPaint.setColor(this.maxTempColor);
                        canvas.drawCircle(((Point)next6).x, ((Point)next6).y, ((float)this.innerPointRadius) * 1F, this.pointPaint);
                        this.pointPaint.setColor(this.whitePointColor);
                        canvas.drawCircle(((Point)this.minPoints.get(i3)).x, ((Point)this.minPoints.get(i3)).y, ((float)this.outerPointRadius) * 1F, this.pointPaint);
                        this.pointPaint.setColor(this.minTempColor);
                        canvas.drawCircle(((Point)this.minPoints.get(i3)).x, ((Point)this.minPoints.get(i3)).y, ((float)this.innerPointRadius) * 1F, this.pointPaint);
                    }
                    i3 = i4;
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.width = width;
        this.height = height;
        // The gradient fades from top to the new height, so it is rebuilt on every size change.
        this.charPaint.setShader(new LinearGradient(0F, 0F, 0F, this.height, Color.parseColor("#78ffffff"), 0, Shader.TileMode.CLAMP));
    }

    public final void setData(List<DailyForecastItemBean> list) {
        // Clearing the points makes onDraw rebuild them from the new list.
        this.maxPoints.clear();
        this.minPoints.clear();
        this.data = list;
        this.invalidate();
    }

    public final void setProgressValue(int progress) {
        // An unchanged value causes no redraw.
        if(this.progress != progress) {
            this.progress = progress;
            this.invalidate();
        }
    }

    public final void setUnit(int unit) {
        // Only a changed unit clears the points and redraws.
        if(this.unit != unit) {
            this.maxPoints.clear();
            this.minPoints.clear();
            this.unit = unit;
            this.invalidate();
        }
    }
}
