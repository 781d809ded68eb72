/*
 * Gives typed access to the dewpoint dialog's close button, list and hourly chart, under a
 * FrameLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * checks four child ids in order and throws a NullPointerException naming the first one missing.
 * One chart view is stored under two field names that point to the same object.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.customview.WeatherHoursChartView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogDewpointBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView btnClose;

  /**
   * Same object as viewHoursChart, since both fields are set from the one constructor argument.
   */
  public final WeatherHoursChartView hoursChartView;

  /** Named after its view id view_hours_chart (hoursChartView is the same view). */
  public final WeatherHoursChartView viewHoursChart;

  public final RecyclerView recyclerView;

  /**
   * The chart argument is the view found under id view_hours_chart.
   */
  public DialogDewpointBinding(FrameLayout rootView, ImageView btnClose,
      RecyclerView recyclerView, WeatherHoursChartView hoursChartView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.hoursChartView = hoursChartView;
    this.viewHoursChart = hoursChartView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogDewpointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDewpointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dewpoint, parent, false);
    // Needs a non-null parent when true. The root is added here because inflate was told not to
    // attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDewpointBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking from this block skips the return and lands on the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.ViewIds.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The title must exist for bind to succeed, yet the constructor takes no argument for it.
      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_hours_chart;
      WeatherHoursChartView viewHoursChart = (WeatherHoursChartView) ViewBindings.findChildViewById(rootView, R.ViewIds.view_hours_chart);
      if (viewHoursChart == null) {
        break missingId;
      }

      return new DialogDewpointBinding((FrameLayout) rootView, btnClose, recyclerView,
          viewHoursChart);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
