/*
 * Draws a pill-shaped vertical bar: a translucent full-size rounded background, and a gradient
 * fill that rises from the bottom to progressValue percent of the height. onSizeChanged builds the
 * background rectangle, a top-to-bottom gradient and the initial fill. setProgressValue rebuilds
 * the fill for new values. animateProgressTo moves to targets above 10 by animating the
 * "progressValue" property, and sets smaller targets directly.
 */
package com.weather.nold.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import app.chart.VerticalProgressAnimListener;

public final class VericalProgressBar extends View
{
   public VericalProgressBar(Context context, AttributeSet attrs)
   {
      super(context,attrs);
   }

   @Override
   public final void onDraw(Canvas canvas)
   {
      super.onDraw(canvas);
      // A corner radius of half the width rounds the ends into semicircles.
      float cornerRadius = this.getWidth() / 2;
      if (this.backgroundRect != null) {
         RectF background = this.backgroundRect;
         canvas.drawRoundRect(background, cornerRadius, cornerRadius, this.backgroundPaint);
      }

      if (this.progressRect != null) {
         RectF progress = this.progressRect;
         // The fill's corner radius is half its larger side.
         float radius = progress.width();
         progress = this.progressRect;
         float height = progress.height();
         if (radius < height) {
            radius = height;
         }

         radius /= (float)2;
         progress = this.progressRect;
         canvas.drawRoundRect(progress, radius, radius, this.progressPaint);
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh)
   {
      super.onSizeChanged(w, h, oldw, oldh);
      this.backgroundRect = new RectF(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
      this.progressPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.getHeight(), this.startColor, this.endColor, Shader.TileMode.CLAMP));
      if (this.progressValue > 0) {
         // For example, progress 40 on a 200 px height puts the fill's top at 120.
         this.progressRect = new RectF(0.0F, (1 - this.progressValue / 100.0F) * this.getHeight(), this.getWidth(), this.getHeight());
      }

   }

   /** Animates this bar to progress over the default duration, with no start delay. */
   public final void animateProgressTo(int progress) {
      // Flags 6 set both bits 2 and 4: a duration of 1000 ms and no start delay.
      animateProgressTo(this, progress, 0L, 6);
   }

   // Bit 2 of flags selects the default duration, bit 4 the default start delay.
   public static void animateProgressTo(VericalProgressBar bar, int progress, long startDelay, int flags) {
      long duration = (flags & 2) != 0 ? 1000L : 0L;
      if ((flags & 4) != 0) {
         startDelay = 0L;
      }

      // Returns early when the bar is already at the target.
      if (bar.progressValue == progress) return;

      // Targets of 10 or less skip animation, and any running animator is cancelled first.
      if(progress>10) {
         if (bar.progressAnimator != null) {
            bar.progressAnimator.cancel();
         }

         // The property name must match the setProgressValue/getProgressValue pair that the
         // animator calls by reflection.
         ObjectAnimator animator = (ObjectAnimator) ObjectAnimator.ofArgb(bar, "progressValue", bar.progressValue, progress);
         animator.setDuration(duration);
         animator.setStartDelay(startDelay);
         animator.addListener(new VerticalProgressAnimListener(bar, progress));
         bar.progressAnimator = animator;
         animator.start();
      }
      else{
         if (bar.progressAnimator != null) {
            bar.progressAnimator.cancel();
         }
         bar.setProgressValue(progress);
      }
   }

   public final int getProgressValue() {
      return this.progressValue;
   }

   public final void setProgressValue( int progressValue) {
      if (progressValue != this.progressValue) {
         this.progressValue = progressValue;
         // The fill is sized from the current height, so before layout it is empty until
         // onSizeChanged rebuilds it.
         this.progressRect = new RectF(0.0F, (1.0F - this.progressValue / 100.0F) * this.getHeight(), this.getWidth(), this.getHeight());
         invalidate();
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (this.progressAnimator != null) {
         this.progressAnimator.cancel();
      }
   }

   public ObjectAnimator progressAnimator;
   /**
    * The gradient runs from startColor at the top to endColor at the bottom.
    */
   public final int startColor = Color.parseColor("#F15928");
   public final int endColor = Color.parseColor("#078AED");
   @Keep
   private int progressValue;

   public final Paint backgroundPaint;
   public RectF backgroundRect;
   public final Paint progressPaint;
   public RectF progressRect;

   {
      // Flag 1 enables anti-aliasing; the background is a translucent black.
      Paint fill = new Paint(1);
      fill.setColor(Color.parseColor("#16000000"));
      fill.setStyle(Paint.Style.FILL);
      this.backgroundPaint = fill;
      fill = new Paint(1);
      fill.setStyle(Paint.Style.FILL);
      this.progressPaint = fill;
   }
}
