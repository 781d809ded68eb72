/*
 * Image view whose height is its width divided by an aspect ratio, read from attribute index 0 of
 * the RatioImageView styleable with a default of 1.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.weather.nold.forecast.R;

public final class RatioImageView extends AppCompatImageView {
   public float aspectRatio = 1.0F;

   public RatioImageView(Context context, AttributeSet set) {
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
      // Height is the width size divided by the ratio and truncated, e.g. width 1080 with ratio
      // 1.5 gives 720. The width spec passes through unchanged and the height is forced to
      // EXACTLY.
      int height = (int)((float)android.view.View.MeasureSpec.getSize(widthMeasureSpec) / this.aspectRatio);
      int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightSpec);
   }
}
