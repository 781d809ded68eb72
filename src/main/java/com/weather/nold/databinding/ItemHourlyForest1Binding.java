/*
 * Binds the small hourly item, rooted in a LinearLayout, to a Lottie icon and two text views.
 * inflate builds the layout and defers to bind, which checks the three ids in order and throws
 * NullPointerException naming the first absent one.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForest1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare img_icon as a LottieAnimationView (or a subclass), or the cast in bind
   * throws.
   */
  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView tvPrecipProbability;

  @NonNull
  public final TextView tvTime;

  public ItemHourlyForest1Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgIcon, @NonNull TextView tvPrecipProbability,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvPrecipProbability = tvPrecipProbability;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself is returned for bind. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hourly_forest_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForest1Binding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.img_icon;
      final var imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }
      // If this id is missing, id already holds R.id.tv_precip_probability, so the message names
      // it rather than img_icon, which was found.
      id = R.id.tv_precip_probability;
      final var tvPrecipProbability = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_precip_probability);
      if (tvPrecipProbability == null) {
        break missingId;
      }
      id = R.id.tv_time;
      final var tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after all three children are found, so a different
      // root class throws ClassCastException here.
      return new ItemHourlyForest1Binding((LinearLayout) rootView, imgIcon, tvPrecipProbability,
          tvTime);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
