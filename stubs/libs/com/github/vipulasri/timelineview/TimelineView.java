/*
 * Stand-in for com.github.vipulasri:timelineview 1.1.5, class com.github.vipulasri.timelineview.TimelineView
 * (the library is not served by the registry here). Only the members the app calls; it draws itself
 * plainly: a marker in the middle and a line to each side (horizontal when the view is wider than
 * tall, vertical otherwise), the start or end line left out for the first/last/only item.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    // Line types as the library numbers them: NORMAL 0, START 1, END 2, ONLYONE 3.
    private static final int NORMAL = 0;
    private static final int START = 1;
    private static final int END = 2;
    private static final int ONLYONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable marker;
    private int markerSize;
    private int startLineColor = Color.GRAY;
    private int endLineColor = Color.GRAY;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute set goes only to View: unlike the library, which reads its marker, size,
        // line and color attributes from XML, this stub always starts from the fixed values set
        // here.
        float density = context.getResources().getDisplayMetrics().density;
        markerSize = Math.round(25 * density);
        linePaint.setStrokeWidth(Math.max(1f, 2 * density));
        linePaint.setStyle(Paint.Style.STROKE);
        markerPaint.setColor(Color.GRAY);
    }

    public void setMarker(Drawable marker) {
        this.marker = marker == null ? null : marker.mutate();
        invalidate();
    }

    public void setMarkerColor(int color) {
        markerPaint.setColor(color);
        if (marker != null) {
            marker.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    public void initLine(int viewType) {
        drawStartLine = viewType != START && viewType != ONLYONE;
        drawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps the marker; a larger size given by the layout leaves room for the lines.
        int w = markerSize + getPaddingLeft() + getPaddingRight();
        int h = markerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        int size = Math.min(markerSize, Math.min(right - left, bottom - top));
        int cx = (left + right) / 2;
        int cy = (top + bottom) / 2;
        int mLeft = cx - size / 2;
        int mTop = cy - size / 2;
        // Orientation follows the view's shape here, while the library takes it from its
        // lineOrientation attribute.
        boolean horizontal = (right - left) >= (bottom - top);

        if (drawStartLine) {
            linePaint.setColor(startLineColor);
            if (horizontal) {
                canvas.drawLine(left, cy, mLeft, cy, linePaint);
            } else {
                canvas.drawLine(cx, top, cx, mTop, linePaint);
            }
        }
        if (drawEndLine) {
            linePaint.setColor(endLineColor);
            if (horizontal) {
                canvas.drawLine(mLeft + size, cy, right, cy, linePaint);
            } else {
                canvas.drawLine(cx, mTop + size, cx, bottom, linePaint);
            }
        }
        if (marker != null) {
            marker.setBounds(mLeft, mTop, mLeft + size, mTop + size);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, size / 2f, markerPaint);
        }
    }
}
