/*
 * Lottie animation view whose height is its width divided by an aspect ratio, read from attribute
 * index 0 of the RatioImageView styleable with a default of 1.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import com.weather.nold.forecast.R;

public final class RatioLottieView extends LottieAnimationView {
   public float aspectRatio = 1.0F;

   public RatioLottieView(Context context, AttributeSet set) {
      super(context, set, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      TypedArray array = context.obtainStyledAttributes(set, R.styleable.RatioImageView);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…styleable.RatioImageView)");
      this.setAspectRatio(array.getFloat(0, 1.0F));
      array.recycle();
   }

   public final float getAspectRatio() {
      return this.aspectRatio;
   }

   public final void setAspectRatio(float aspectRatio) {
      this.aspectRatio = aspectRatio;
      this.invalidate();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Width 900 with ratio 2 gives a height of 450, which the parent class then measures as an
      // exact size while the width spec is unchanged.
      int height = (int)((float)android.view.View.MeasureSpec.getSize(widthMeasureSpec) / this.aspectRatio);
      int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightSpec);
   }
}
