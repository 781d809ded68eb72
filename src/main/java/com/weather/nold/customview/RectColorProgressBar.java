/*
 * Draws a single-colour rounded bar filled from the left edge to progressValue percent of the view
 * width. setProgressValue rebuilds the bar rectangle, onDraw paints it and onSizeChanged
 * recomputes it for a new width. animateProgress is the animated entry point: small targets are
 * set at once, and larger ones are tweened by an ObjectAnimator that is cancelled when a new run
 * starts or the view detaches.
 */
package com.weather.nold.customview;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import app.chart.ProgressAnimListener;

public final class RectColorProgressBar extends View {
   public int width;
   public int height;
   @Keep
   private int progressValue;
   public RectF progressRect;
   public ObjectAnimator progressAnimator;
   public int color;
   public final float cornerRadius;
   public final Paint progressPaint;

   public static void animateProgress(RectColorProgressBar bar, int progress) {
      if (bar.progressValue != progress) {
         // Targets of 10 or less skip animation: any running animator is cancelled and the value
         // is applied at once.
         if (progress <= 10) {
            if (bar.progressAnimator != null) {
               bar.progressAnimator.cancel();
            }
            bar.setProgressValue(progress);
         } else {
            Animator running = bar.progressAnimator;
            if (running != null) {
               running.cancel();
            }
            // Tweens from the current value to the target over 1 s through the progressValue
            // property, so setProgressValue runs on each frame.
            ObjectAnimator animator = ObjectAnimator.ofArgb(bar, "progressValue", new int[]{bar.progressValue, progress});
            animator.setDuration(1000L);
            animator.setStartDelay(0L);
            animator.addListener(new ProgressAnimListener(bar, progress));
            bar.progressAnimator = animator;
            animator.start();
         }
      }
   }

   public final int getProgressValue() {
      return this.progressValue;
   }

   public final void setProgressValue(int progressValue) {
      if (progressValue != this.progressValue) {
         this.progressValue = progressValue;
         // Progress 40 on a 300 px view gives a 120 px wide rectangle; before layout the width is
         // 0, so onSizeChanged rebuilds it.
         this.progressRect = new RectF(0.0F, 0.0F, (float)this.progressValue / 100.0F * (float)this.width, (float)this.height);
         this.invalidate();
      }
   }

   public final int getColor() {
      return this.color;
   }

   public final void setColor(int color) {
      this.color = color;
      this.progressPaint.setColor(color);
      this.invalidate();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      // Nothing is drawn until a progress value has produced a rectangle.
      if (this.progressRect != null) {
         canvas.drawRoundRect(this.progressRect, this.cornerRadius, this.cornerRadius, this.progressPaint);
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
      // Recomputes the rectangle for the new size only when there is progress to show.
      if (this.progressValue > 0) {
         this.progressRect = new RectF(0.0F, 0.0F, (float)this.progressValue / 100.0F * (float)this.getWidth(), (float)this.getHeight());
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      ObjectAnimator animator = this.progressAnimator;
      if (animator != null) {
         animator.cancel();
      }

   }

   public RectColorProgressBar(Context context, AttributeSet set) {
      super(context, set);
      this.color = -1;
      // Corner radius is 4 dp rounded to pixels, e.g. 11 px at density 2.75.
      int radius = (int)(4 * Resources.getSystem().getDisplayMetrics().density + 0.5F);
      this.cornerRadius = (float)radius;
      Paint backgroundPaint = new Paint(1);
      backgroundPaint.setColor(Color.parseColor("#16000000"));
      backgroundPaint.setStyle(Paint.Style.FILL);
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      this.progressPaint = paint;
   }
}
