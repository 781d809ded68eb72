/*
 * Wraps the widget_2x2_round_preview layout, whose root is a FrameLayout. It keeps only the
 * progress overlay, exposed as progressLayout, and widget_root. bind still checks twelve child IDs
 * in a fixed order and throws a NullPointerException naming the first missing one. The inflate
 * overloads reach bind after inflating, so both paths require the full set of views. Apart from
 * ly_progress and widget_root, a found view is only checked for being present and for its cast
 * type, and is then dropped.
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

public final class Widget2x2RoundPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout widgetRoot;

  public Widget2x2RoundPreviewBinding(@NonNull FrameLayout rootView,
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
  public static Widget2x2RoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2x2RoundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only shapes layout params. If
    // attachToParent is true, the view is added next; a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_2x2_round_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2x2RoundPreviewBinding bind(@NonNull View rootView) {
    // Every child view is required, even those the binding does not keep.
    int id;
    // id is overwritten before each lookup, so the throw below always names the first ID that
    // could not be found.
    missingId: {
      id = R.ViewIds.btn_refresh;
      // Each lookup casts its result. A view with the right ID but a different type throws
      // ClassCastException here, not the missing-ID error.
      ImageView btnRefresh = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_refresh);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ly_location;
      LinearLayout lyLocation = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.ViewIds.ly_location);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.ViewIds.ly_max_min;
      // For example, if btn_refresh, img_icon and ly_location are found but ly_max_min is absent,
      // the block exits with id equal to ly_max_min. The later IDs are never checked.
      LinearLayout lyMaxMin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_max_min);
      if (lyMaxMin == null) {
        break missingId;
      }

      id = R.ViewIds.ly_progress;
      // ly_progress is one of the two children kept; it is stored in the field progressLayout.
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

      id = R.ViewIds.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_temp;
      // Lookup order decides which ID is reported. A layout missing both tv_max_temp and tv_temp
      // reports only tv_max_temp.
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_max_temp);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_min_temp);
      if (tvMinTemp == null) {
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

      id = R.ViewIds.widget_root;
      // widget_root is checked last, so it is reported only when all eleven earlier IDs were
      // found.
      RelativeLayout widgetRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.ViewIds.widget_root);
      if (widgetRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all twelve lookups succeed.
      return new Widget2x2RoundPreviewBinding((FrameLayout) rootView, lyProgress, widgetRoot);
    }
    // getResourceName converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
