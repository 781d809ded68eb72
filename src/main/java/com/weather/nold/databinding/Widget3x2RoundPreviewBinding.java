/*
 * Wraps the widget_3x2_round_preview layout, whose root is a FrameLayout. It exposes only the
 * progress overlay, as progressLayout, and widget_root. bind nevertheless checks seventeen child
 * IDs in a fixed order. These cover refresh, icons, temperatures, humidity, precipitation and
 * wind. The first one it cannot find ends bind with a NullPointerException naming that ID. Both
 * inflate overloads inflate the layout and then call bind, so the same requirements apply
 * whichever way a caller obtains the binding. Views other than ly_progress and widget_root are
 * only checked for presence and type and are not kept.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class Widget3x2RoundPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout widgetRoot;

  public Widget3x2RoundPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressLayout, @NonNull RelativeLayout widgetRoot) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget3x2RoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget3x2RoundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by the inflater is always disabled, and the parent supplies layout params only.
    // When attachToParent is true, the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_3x2_round_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget3x2RoundPreviewBinding bind(@NonNull View rootView) {
    // Every child view is required, even those the binding does not keep.
    int id;
    // id is reassigned before each of the seventeen lookups, so a break always reports the lookup
    // that failed.
    missingId: {
      id = R.ViewIds.btn_refresh;
      // A view found under this ID but of another type fails the cast with ClassCastException
      // before the null check; this holds for every cast lookup below.
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_refresh);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.img_humidity;
      ImageView imgHumidity = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_humidity);
      if (imgHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_precip;
      // The lookups run in order. If img_precip and img_wind are both absent, only img_precip is
      // reported, because the block exits at the first miss.
      ImageView imgPrecip = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_precip);
      if (imgPrecip == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind;
      ImageView imgWind = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_wind);
      if (imgWind == null) {
        break missingId;
      }

      id = R.ViewIds.ly_max_min;
      LinearLayout lyMaxMin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_max_min);
      if (lyMaxMin == null) {
        break missingId;
      }

      id = R.ViewIds.ly_progress;
      // ly_progress becomes the progressLayout field; it is one of only two children kept.
      FrameLayout lyProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_progress);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
          R.ViewIds.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_humidity_value;
      TextView tvHumidityValue = (TextView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_humidity_value);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_temp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_max_temp);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_min_temp);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_precip_value;
      // Suppose every earlier ID is found and tv_precip_value is missing. Then twelve lookups
      // succeed, this one fails, id is tv_precip_value, and tv_temp and the rest are never
      // checked.
      TextView tvPrecipValue = (TextView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_precip_value);
      if (tvPrecipValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_weather_desc);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_direction;
      TextView tvWindDirection = (TextView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_wind_direction);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_value;
      // A missing tv_wind_value is reported only if tv_wind_direction was found just before it.
      TextView tvWindValue = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind_value);
      if (tvWindValue == null) {
        break missingId;
      }

      id = R.ViewIds.widget_root;
      // widget_root is looked up last. A layout without it fails only after the other sixteen
      // lookups succeed.
      RelativeLayout widgetRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.ViewIds.widget_root);
      if (widgetRoot == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after every lookup succeeds, and a root of another
      // type throws ClassCastException.
      return new Widget3x2RoundPreviewBinding((FrameLayout) rootView, lyProgress, widgetRoot);
    }
    // The ID left in id is turned into its resource name, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
