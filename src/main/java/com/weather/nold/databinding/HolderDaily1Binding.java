/*
 * Keeps typed references to the child views of the holder_daily_1 layout, whose root is a
 * LinearLayout, including a RecyclerView and a MaxMinTempChartView. inflate builds the tree and
 * passes its root to bind, which resolves each child ID in order. bind constructs the binding only
 * when all children are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.MaxMinTempChartView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Final fields set once in the constructor; one binding per inflated tree.
 */
public final class HolderDaily1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A project view class; bind casts temp_chart_view to it, so the layout must use
   * MaxMinTempChartView or a subclass.
   */
  @NonNull
  public final MaxMinTempChartView tempChartView;

  @NonNull
  public final TextView tvFutureForecast;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the supplied views without checks; bind is the path that ensures each is non-null.
   */
  public HolderDaily1Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore,
      @NonNull ImageView imgTitleIcon, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout lyHeader, @NonNull RecyclerView recyclerView,
      @NonNull MaxMinTempChartView tempChartView, @NonNull TextView tvFutureForecast,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgTitleIcon = imgTitleIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.tempChartView = tempChartView;
    this.tvFutureForecast = tvFutureForecast;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no parent LayoutParams.
   */
  @NonNull
  public static HolderDaily1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDaily1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent; the parent only shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.holder_daily_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btn_more present but img_title_icon missing, id holds img_title_icon at the
   * break, so that ID is reported and line_1 onward is never looked up.
   */
  @NonNull
  public static HolderDaily1Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out here, skipping the return and reaching the throw.
    missingId: {
      id = R.ViewIds.btn_more;
      MaterialButton btnMore = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_2);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only if the five views above were found, and before recycler_view is
      // checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.temp_chart_view;
      MaxMinTempChartView tempChartView = (MaxMinTempChartView) ViewBindings.findChildViewById(rootView, R.ViewIds.temp_chart_view);
      if (tempChartView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_future_forecast;
      TextView tvFutureForecast = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_future_forecast);
      if (tvFutureForecast == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderDaily1Binding(rootView1, btnMore, imgTitleIcon, line1, line2,
          rootView1, recyclerView, tempChartView, tvFutureForecast, tvTitle);
    }
    // Turns the numeric ID into its resource name; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
