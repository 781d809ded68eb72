/*
 * Connects the humidity screen's CoordinatorLayout-rooted layout to typed fields: a settings
 * image, a collapsing toolbar, a background frame, a dew point frame, two RecyclerViews, a
 * toolbar, two hourly text views and a WeatherHoursChartView. inflate produces the tree and hands
 * its root to bind. bind fills the fields through id lookups in a fixed order and then calls the
 * constructor, throwing at the first id it cannot find.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.customview.WeatherHoursChartView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHumidityBinding implements ViewBinding {
  /**
   * Returned by getRoot; set to the view passed to bind, cast to CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final ImageView btnSetting;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final FrameLayout frameBg;

  public final FrameLayout lyDewPoint;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final MaterialToolbar toolbar;

  public final TextView tvHourlyDewPoint;

  public final TextView tvHourlyHumidity;

  public final WeatherHoursChartView viewHoursChart;

  /**
   * Stores the given references without checks; bind never passes null, but a direct caller can.
   */
  public ActivityHumidityBinding(CoordinatorLayout rootView,
      ImageView btnSetting, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout frameBg, FrameLayout lyDewPoint,
      RecyclerView recyclerView1, RecyclerView recyclerView2,
      MaterialToolbar toolbar, TextView tvHourlyDewPoint,
      TextView tvHourlyHumidity, WeatherHoursChartView viewHoursChart) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.collapsingToolbar = collapsingToolbar;
    this.frameBg = frameBg;
    this.lyDewPoint = lyDewPoint;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvHourlyDewPoint = tvHourlyDewPoint;
    this.tvHourlyHumidity = tvHourlyHumidity;
    this.viewHoursChart = viewHoursChart;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityHumidityBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes produce no layout params, so a caller
    // that adds getRoot to a container supplies its own.
    return inflate(inflater, null, false);
  }

  public static ActivityHumidityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added to parent
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHumidityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_setting;
      // btn_setting is checked first, so when several ids are absent the message names
      // btn_setting; each cast also throws ClassCastException if the id sits on a view of another
      // type.
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.ly_dew_point;
      FrameLayout lyDewPoint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDewPoint == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; it is cast only after ly_dew_point is found, so a
      // missing earlier child is reported before a wrong root type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hourly_dew_point;
      TextView tvHourlyDewPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyDewPoint == null) {
        break missingId;
      }

      id = R.id.tv_hourly_humidity;
      TextView tvHourlyHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyHumidity == null) {
        break missingId;
      }

      id = R.id.view_hours_chart;
      // Custom chart view, cast like the framework widgets; a view of another class with this id
      // fails the cast.
      WeatherHoursChartView viewHoursChart =
          (WeatherHoursChartView) ViewBindings.findChildViewById(rootView, id);
      if (viewHoursChart == null) {
        break missingId;
      }

      return new ActivityHumidityBinding(coordinatorLayout, btnSetting,
          collapsingToolbar, frameBg, lyDewPoint, recyclerView1, recyclerView2, toolbar,
          tvHourlyDewPoint, tvHourlyHumidity, viewHoursChart);
    }
    // Reached only through a break, and each break comes right after id is set, so id names the
    // lookup that returned null, for example tv_hourly_humidity when that is the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
