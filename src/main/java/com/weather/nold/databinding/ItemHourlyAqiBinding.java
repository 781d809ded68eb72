/*
 * Binds the hourly air-quality item, rooted in a LinearLayout, to final references for a progress
 * image, a card, a Lottie animation, a divider view, a TimelineView and four text views. inflate
 * creates the tree and always delegates to bind. bind looks up the nine children in a fixed order
 * and throws NullPointerException naming the first id not found. getRoot exposes the root for
 * attaching to a hierarchy.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyAqiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView aqiProgress;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView imgWeather;

  /**
   * Typed as plain View, so a widget of any class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvAqiDes;

  @NonNull
  public final TextView tvAqiValue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  public ItemHourlyAqiBinding(@NonNull LinearLayout rootView, @NonNull ImageView aqiProgress,
      @NonNull MaterialCardView cardView, @NonNull LottieAnimationView imgWeather,
      @NonNull View line, @NonNull TimelineView timeLine, @NonNull TextView tvAqiDes,
      @NonNull TextView tvAqiValue, @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.aqiProgress = aqiProgress;
    this.cardView = cardView;
    this.imgWeather = imgWeather;
    this.line = line;
    this.timeLine = timeLine;
    this.tvAqiDes = tvAqiDes;
    this.tvAqiValue = tvAqiValue;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not the parent, reaches bind. When
    // attachToParent is true, addView attaches the result, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_hourly_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyAqiBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.aqi_progress;
      final var aqiProgress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.aqi_progress);
      if (aqiProgress == null) {
        break missingId;
      }
      id = R.id.card_view;
      final var cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.img_weather;
      final var imgWeather = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.img_weather);
      if (imgWeather == null) {
        break missingId;
      }
      id = R.id.line;
      // No cast here, unlike the other lookups, so this step can fail only if the id is absent.
      final var line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }
      id = R.id.time_line;
      final var timeLine = (TimelineView) ViewBindings.findChildViewById(rootView, R.id.time_line);
      if (timeLine == null) {
        break missingId;
      }
      id = R.id.tv_aqi_des;
      final var tvAqiDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aqi_des);
      if (tvAqiDes == null) {
        break missingId;
      }
      id = R.id.tv_aqi_value;
      final var tvAqiValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_aqi_value);
      if (tvAqiValue == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      final var tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_time;
      final var tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }
      // The LinearLayout cast of the root comes last, after every child is found, so a wrong root
      // class surfaces as ClassCastException.
      return new ItemHourlyAqiBinding((LinearLayout) rootView, aqiProgress, cardView, imgWeather,
          line, timeLine, tvAqiDes, tvAqiValue, tvDesc, tvTime);
    }
    // If, say, tv_desc is missing, the seven earlier lookups have succeeded, id now holds
    // R.id.tv_desc, and its package:type/entry name ends the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
