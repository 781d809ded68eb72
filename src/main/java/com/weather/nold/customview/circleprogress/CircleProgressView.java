/*
 * Draws a ring progress indicator whose filled arc follows an animated value. setValue stores the
 * target and starts an 800 ms animator that moves shownValue and redraws on each frame. onDraw
 * reads only shownValue, clamps shownValue / maxValue to 0..1 and turns it into a sweep angle. The
 * ring is a square centred in the padded area and sized to its smaller side, with the stroke kept
 * inside. Bar colours are copied in and out, and with several colours a new shader is built on
 * every draw.
 */
package com.weather.nold.customview.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Circular progress ring: a faint full rim with a bar drawn clockwise from the top, covering
 * value / maxValue of the circle. With more than one bar colour the bar is a sweep gradient
 * running through the colours in order along the filled part.
 */
public class CircleProgressView extends View {

    /**
     * Used until setBarColor receives at least one colour.
     */
    private static final int DEFAULT_BAR_COLOR = 0xFF4CAF50;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Matrix gradientMatrix = new Matrix();

    private float maxValue = 100f;
    private float value;
    /**
     * The value being drawn; it follows value through a short animation.
     */
    private float shownValue;
    private int[] barColor = {DEFAULT_BAR_COLOR};
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp from the system display density; rim and bar share this width, so the bar lies
        // exactly over the rim.
        float barWidth = 8 * Resources.getSystem().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        // A translucent grey for the unfilled part of the ring.
        rimPaint.setColor(Color.argb(0x26, 0x80, 0x80, 0x80));
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        // Round caps reach half a stroke width past each end of the arc, so even a tiny positive
        // value shows as a dot.
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * A maximum of 0 or less is ignored, so the ratio value / maxValue stays defined.
     */
    public void setMaxValue(float maxValue) {
        if (maxValue > 0f) {
            this.maxValue = maxValue;
            invalidate();
        }
    }

    public float getValue() {
        return value;
    }

    /**
     * Animates the bar from the value shown now to the new one; values outside 0..maxValue are
     * drawn clamped.
     */
    public void setValue(float value) {
        this.value = value;
        // Cancelling first stops the old animator from writing shownValue while the new one runs.
        if (animator != null) {
            animator.cancel();
        }
        // Starting from shownValue rather than the previous value keeps an interrupted animation
        // smooth: going from 30 to 80, interrupted at 55 by setValue(20), the bar runs 55 to 20
        // without jumping.
        animator = ValueAnimator.ofFloat(shownValue, value);
        animator.setDuration(800);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            shownValue = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int[] getBarColor() {
        // Returns a copy, so changing the returned array does not change the bar.
        return barColor.clone();
    }

    /**
     * One colour paints the bar plainly; several make a gradient from the first to the last. No
     * colours at all keeps the current ones.
     */
    public void setBarColor(int... colors) {
        if (colors != null && colors.length > 0) {
            // Copied so later writes to the caller's array do not alter the bar.
            this.barColor = colors.clone();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 120 dp square unless the layout gives a size; the ring then fits the smaller side.
        int preferred = (int) (120 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // resolveSize keeps an exact size, caps the preferred size under an at-most limit and uses
        // it as is when unconstrained; width and height resolve separately, so the view can end up
        // non-square.
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Jumps to the target so that, if shown again, the bar draws the final value instead
            // of staying frozen mid-animation.
            shownValue = value;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width, so a stroke centred on arcBounds stays inside the square.
        float inset = barPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // When the square is no wider than the stroke, nothing is drawn, rim included.
        if (size <= 2 * inset) {
            return;
        }
        // Centres the square in the padded area: 200 by 120 px with no padding gives size 120 and
        // left 40.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(arcBounds, 0f, 360f, false, rimPaint);

        // A value of 150 out of 100 draws a full ring; a negative value draws only the rim.
        float ratio = Math.max(0f, Math.min(1f, shownValue / maxValue));
        if (ratio <= 0f) {
            return;
        }
        float sweep = 360f * ratio;
        if (barColor.length == 1) {
            // The shader is cleared because a shader left on the paint would be drawn instead of
            // the plain colour.
            barPaint.setShader(null);
            barPaint.setColor(barColor[0]);
        } else {
            // The gradient positions are spread over the filled sweep only, so all colours show
            // whatever the value, e.g. two colours over a half ring meet at the quarter.
            float[] positions = new float[barColor.length];
            for (int i = 0; i < barColor.length; i++) {
                // Three colours at ratio 0.5 give positions 0, 0.25 and 0.5; past the last
                // position the gradient holds the last colour, but that part of the sweep is never
                // drawn.
                positions[i] = ratio * i / (barColor.length - 1);
            }
            SweepGradient gradient = new SweepGradient(arcBounds.centerX(), arcBounds.centerY(), barColor, positions);
            // A SweepGradient starts at the 3 o'clock direction; rotating it by -90 degrees about
            // the centre makes it start at the top, where the arc begins.
            gradientMatrix.setRotate(-90f, arcBounds.centerX(), arcBounds.centerY());
            gradient.setLocalMatrix(gradientMatrix);
            barPaint.setShader(gradient);
        }
        // -90 degrees is 12 o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(arcBounds, -90f, sweep, false, barPaint);
    }
}
