/*
 * Renders line charts. setData stores the curves and axis ranges, builds one stroke paint and one
 * 0-to-1 animator per curve, and starts them all. onDraw maps each point from data space into the
 * padded plot area and builds a curve path through the points. It clips drawing to a right edge
 * that moves with that curve's reveal fraction, so each curve wipes in from the left. Fill, stroke
 * and dots are drawn inside that clip in this order, so each lies over the one before, while
 * guidelines and labels are drawn first and not clipped.
 */
package com.weather.nold.customview.graphview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.weather.nold.customview.graphview.models.PointMap;

import java.util.ArrayList;
import java.util.Map;

import app.cache.CacheConfig;
import graph.curve.CurveGraphAnimator;

/**
 * Draws one or more smooth curves over a grid of horizontal guidelines. Each curve is one
 * CacheConfig: its client holds the points, capacity is the stroke colour, sizes the two colours of
 * the fill gradient under the curve (none for no fill), maxEntries the point radius in dp and limit
 * the point colour. New data is revealed from left to right by one animator per curve.
 */
public class CurveGraphView extends View {

    /**
     * Number of gaps between guidelines, so five lines are drawn, from 0 up to maxVal.
     */
    private static final int GUIDELINES = 4;

    /**
     * One stroke paint per curve, in the order the curves were given to setData.
     */
    public ArrayList<Paint> paints = new ArrayList<>();
    /**
     * One reveal animator per curve; each runs from 0 to 1.
     */
    public ValueAnimator[] animators = new ValueAnimator[0];

    private final float density = Resources.getSystem().getDisplayMetrics().density;
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();

    private CacheConfig[] graphs = new CacheConfig[0];
    /**
     * Current reveal fraction per curve, written by the animators and read in onDraw; its index
     * matches graphs.
     */
    private float[] reveal = new float[0];
    /**
     * span and maxVal stay 0 until setData runs; onDraw divides by them only inside the curve
     * loop, which then has no curves.
     */
    private int span;
    private int maxVal;

    public CurveGraphView(Context context) {
        this(context, null);
    }

    public CurveGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(Color.argb(0x33, 0x80, 0x80, 0x80));
        labelPaint.setColor(Color.GRAY);
        labelPaint.setTextSize(10 * density);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void setGuidelineColor(int color) {
        guidelinePaint.setColor(color);
        invalidate();
    }

    public void setLabelColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /**
     * Shows the given curves: x runs from 0 to span across the width and y from 0 to maxVal up the
     * height. Values beyond the range are drawn clamped to the edges.
     */
    public void setData(int span, int maxVal, CacheConfig... graphData) {
        // Old animators are cancelled first because their listeners write through the reveal
        // field, which is replaced below; one still running could write into the new array with an
        // index it no longer fits.
        for (ValueAnimator animator : animators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        // Clamped to 1 so the ratios in onDraw never divide by zero; setData(0, 0, ...) draws
        // against a 1 by 1 range.
        this.span = Math.max(1, span);
        this.maxVal = Math.max(1, maxVal);
        // Copied so later changes to the caller's array do not change the drawn curves; null gives
        // no curves.
        this.graphs = graphData != null ? graphData.clone() : new CacheConfig[0];
        this.reveal = new float[graphs.length];
        ArrayList<Paint> newPaints = new ArrayList<>();
        ValueAnimator[] newAnimators = new ValueAnimator[graphs.length];
        for (int i = 0; i < graphs.length; i++) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // A capacity of 0 falls back to a fixed default stroke colour.
            paint.setColor(graphs[i].capacity != 0 ? graphs[i].capacity : Color.parseColor("#5B5BE8"));
            newPaints.add(paint);
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            animator.setInterpolator(new DecelerateInterpolator());
            // ValueAnimator calls update listeners in the order they were added, so this fraction
            // is already stored when the CurveGraphAnimator listener added next is called.
            animator.addUpdateListener(animation -> reveal[index] = (Float) animation.getAnimatedValue());
            animator.addUpdateListener(new CurveGraphAnimator(this));
            newAnimators[i] = animator;
        }
        // Assigned only after every paint and animator is built, so onDraw never sees a partly
        // built set.
        this.paints = newPaints;
        this.animators = newAnimators;
        // All curves start together and run for the same 1000 ms.
        for (ValueAnimator animator : newAnimators) {
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredHeight = (int) (180 * density + 0.5f);
        // Width takes the size the parent offers under exact or at-most specs; height prefers 180
        // dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(preferredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator animator : animators) {
            if (animator != null) {
                // Unlike cancel(), end() jumps to the final value, so every reveal fraction
                // reaches 1 and the curves are whole if drawn again.
                animator.end();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leaves room for the widest label, which is maxVal itself, plus a 6 dp gap.
        float labelWidth = labelPaint.measureText(String.valueOf(maxVal)) + 6 * density;
        float left = getPaddingLeft() + labelWidth;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - 8 * density;
        if (right <= left || bottom <= top) {
            return;
        }

        // Guidelines at 0, 1/4 ... 4/4 of maxVal, each labelled with its value.
        for (int i = 0; i <= GUIDELINES; i++) {
            // i = 0 is the bottom line. With maxVal 30 the labels read 0, 8, 15, 23 and 30, since
            // Math.round takes 7.5 and 22.5 up.
            float y = bottom - (bottom - top) * i / GUIDELINES;
            canvas.drawLine(left, y, right, y, guidelinePaint);
            String label = String.valueOf(Math.round((float) maxVal * i / GUIDELINES));
            // Right-aligned, so labels end 4 dp left of the plot; adding a third of the text size
            // lowers the baseline so the text sits roughly centred on its line.
            canvas.drawText(label, left - 4 * density, y + labelPaint.getTextSize() / 3f, labelPaint);
        }

        // Stops at the shorter of graphs and paints, since paints is a public list.
        for (int g = 0; g < graphs.length && g < paints.size(); g++) {
            CacheConfig graph = graphs[g];
            PointMap pointMap = graph.client;
            if (pointMap == null || pointMap.isEmpty()) {
                continue;
            }
            int count = pointMap.size();
            float[] xs = new float[count];
            float[] ys = new float[count];
            int k = 0;
            // PointMap keeps its points in ascending x, so the path always runs left to right.
            for (Map.Entry<Integer, Integer> point : pointMap.getPoints().entrySet()) {
                // With span 24, x 12 lands halfway across, while x -3 or 30 lands on the left or
                // right edge.
                float xRatio = Math.max(0f, Math.min(1f, point.getKey() / (float) span));
                float yRatio = Math.max(0f, Math.min(1f, point.getValue() / (float) maxVal));
                xs[k] = left + (right - left) * xRatio;
                ys[k] = bottom - (bottom - top) * yRatio;
                k++;
            }
            buildCurve(xs, ys);

            canvas.save();
            // The reveal clip grows from the left edge as the curve's animator runs.
            float revealRight = left + (right - left + 8 * density) * (g < reveal.length ? reveal[g] : 1f);
            canvas.clipRect(0f, 0f, revealRight, getHeight());
            int[] gradient = graph.sizes;
            if (gradient != null && gradient.length > 0) {
                fillPath.set(linePath);
                // The fill area is the curve closed down to the plot bottom under the last and
                // first points.
                fillPath.lineTo(xs[count - 1], bottom);
                fillPath.lineTo(xs[0], bottom);
                fillPath.close();
                int start = gradient[0];
                // With a single colour, the fill fades to transparent at the bottom.
                int end = gradient.length > 1 ? gradient[1] : Color.TRANSPARENT;
                // The gradient spans the whole plot height rather than just the area under the
                // curve, so its colour at any spot depends only on height.
                fillPaint.setShader(new LinearGradient(0f, top, 0f, bottom, start, end, Shader.TileMode.CLAMP));
                canvas.drawPath(fillPath, fillPaint);
            }
            canvas.drawPath(linePath, paints.get(g));
            pointPaint.setColor(graph.limit != 0 ? graph.limit : paints.get(g).getColor());
            // maxEntries is a diameter in dp; 0 or less draws no dots.
            float radius = graph.maxEntries * density / 2f;
            if (radius > 0f) {
                for (int i = 0; i < count; i++) {
                    canvas.drawCircle(xs[i], ys[i], radius, pointPaint);
                }
            }
            // Restoring drops this curve's clip before the next curve sets its own.
            canvas.restore();
        }
    }

    /**
     * A smooth curve through every point: each segment is a cubic whose control points sit at the
     * horizontal midpoint, so the curve is flat at each point and never overshoots in y.
     */
    private void buildCurve(float[] xs, float[] ys) {
        linePath.reset();
        // A single point gives only this moveTo, so no line is stroked, though its dot is still
        // drawn.
        linePath.moveTo(xs[0], ys[0]);
        for (int i = 1; i < xs.length; i++) {
            float midX = (xs[i - 1] + xs[i]) / 2f;
            // Points (0, 100) and (100, 0) give control points (50, 100) and (50, 0), so the
            // segment leaves and arrives level, in an S shape.
            linePath.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
        }
    }
}
