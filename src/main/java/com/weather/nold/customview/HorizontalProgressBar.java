/*
 * Draws a rounded translucent-black background bar and a rounded fill whose width is progressValue
 * percent of the view width, in the colour set by setColor. setProgressValue rebuilds the fill
 * rectangle from the cached size, and onSizeChanged rebuilds both rectangles. animateProgress
 * either jumps straight to small targets or drives setProgressValue through an ObjectAnimator,
 * which is cancelled when a new animation starts or the view detaches.
 */
package com.weather.nold.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import app.chart.HorizontalProgressAnimListener;

public final class HorizontalProgressBar extends View {
    public int color;
    @Keep
    private int progressValue;
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public RectF backgroundRect;
    public RectF progressRect;

    public int viewWidth;

    public int viewHeight;
    /**
     * The running animation, if any, kept so it can be cancelled.
     */
    public ObjectAnimator progressAnimator;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.color = -1;
        Paint paint = new Paint(1);
        paint.setColor(Color.parseColor("#16000000"));
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.progressPaint = paint;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animator animator = this.progressAnimator;
        if (animator != null) {
            // Stops the animator from calling the setter after the view leaves the window.
            animator.cancel();
        }

    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Background corners use half the view width as radius.
        float radius = (float) (this.getWidth() / 2);
        RectF rect = this.backgroundRect;
        if (rect != null) {
            canvas.drawRoundRect(rect, radius, radius, this.backgroundPaint);
        }

        rect = this.progressRect;
        if (rect != null) {
            float radiusX = rect.width();

            rect = this.progressRect;
            float otherWidth = rect.width();
            if (radiusX < otherWidth) {
                radiusX = otherWidth;
            }

            // The fill's corner radius is half the fill's own width.
            radiusX /= (float) 2;
            float radiusY = radiusX;
            rect = this.progressRect;
            canvas.drawRoundRect(rect, radiusX, radiusY, this.progressPaint);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.backgroundRect = new RectF(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        this.viewWidth = w;
        this.viewHeight = h;
        // The fill is rebuilt only when progress is above 0; at 0, progressRect keeps its previous
        // value.
        if (this.progressValue > 0) {
            this.progressRect = new RectF(0.0F, 0.0F, (float) this.progressValue / (float) 100 * (float) this.getWidth(), (float) this.getHeight());
        }

    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int value) {
        this.color = value;
        this.progressPaint.setColor(value);
        this.invalidate();
    }

    public final int getProgressValue() {
        return this.progressValue;
    }

    public final void setProgressValue(int value) {
        if (value != this.progressValue) {
            this.progressValue = value;
            // Uses the cached viewWidth and viewHeight, which are 0 before the first size change;
            // onSizeChanged later recomputes the rect. For example, 40 on a 250 px view gives a
            // 100 px fill.
            this.progressRect = new RectF(0.0F, 0.0F, (float) value / (float) 100 * (float) this.viewWidth, (float) this.viewHeight);
            this.invalidate();
        }
    }


    /** Animates this bar to progress (0..100); see the static form below. */
    public final void animateProgress(int progress) {
        // Delegates to the static form, which does all the work.
        animateProgress(this, progress);
    }

    public static void animateProgress(HorizontalProgressBar progressBar, int progress) {
        int oldProgress = progressBar.progressValue;
        if (oldProgress != progress) {
            ObjectAnimator animator;
            // Targets of 10 or below skip animation: any running animator is cancelled and the
            // value is set at once.
            if (progress <= 10) {
                if (progressBar.progressAnimator != null) {
                    progressBar.progressAnimator.cancel();
                }
                progressBar.setProgressValue(progress);
            } else {
                animator = progressBar.progressAnimator;
                if (animator != null) {
                    animator.cancel();
                }

                // The animator calls setProgressValue through the "progressValue" name, running
                // from the current value to the target over 1000 ms after a 100 ms delay; the
                // listener is given the bar and the target.
                animator = ObjectAnimator.ofArgb((Object) progressBar, "progressValue", new int[]{oldProgress, progress});
                animator.setDuration(1000L);
                animator.setStartDelay((long) 100);
                animator.addListener((Animator.AnimatorListener) (new HorizontalProgressAnimListener(progressBar, progress)));
                progressBar.progressAnimator = animator;
                animator.start();
            }

        }
    }
}
