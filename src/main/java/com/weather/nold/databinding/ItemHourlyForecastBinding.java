/*
 * Binds the compact hourly-forecast item, rooted in a FrameLayout, to final references for a
 * Lottie icon, a TimelineView and four text views. inflate builds the tree and passes it to bind.
 * bind resolves the six children in a fixed order and throws NullPointerException with the
 * resource name of the first missing id, so a binding returned by bind has every field set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForecastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView imgSimpleIcon;

  @NonNull
  public final TimelineView timeLine;

  /**
   * tvDesc and tvTime are AppCompatTextView while tvPrecip and tvTemp are plain TextView. The
   * layout's declared classes must match these, or bind's casts fail.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemHourlyForecastBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView imgSimpleIcon, @NonNull TimelineView timeLine,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvPrecip, @NonNull TextView tvTemp,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgSimpleIcon = imgSimpleIcon;
    this.timeLine = timeLine;
    this.tvDesc = tvDesc;
    this.tvPrecip = tvPrecip;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root carries no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind needs for its
    // FrameLayout cast. Attaching is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecastBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.img_simple_icon;
      final var imgSimpleIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.img_simple_icon);
      if (imgSimpleIcon == null) {
        break missingId;
      }
      id = R.id.time_line;
      final var timeLine = (TimelineView) ViewBindings.findChildViewById(rootView, R.id.time_line);
      if (timeLine == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      final var tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_precip;
      final var tvPrecip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_precip);
      if (tvPrecip == null) {
        break missingId;
      }
      id = R.id.tv_temp;
      final var tvTemp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }
      id = R.id.tv_time;
      final var tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }
      // The FrameLayout cast of the root runs only once all six lookups succeed, so a different
      // root class is reported as ClassCastException here.
      return new ItemHourlyForecastBinding((FrameLayout) rootView, imgSimpleIcon, timeLine, tvDesc,
          tvPrecip, tvTemp, tvTime);
    }
    // For example, with img_simple_icon and time_line found but tv_desc absent, id holds
    // R.id.tv_desc and the message ends with its resource name.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
