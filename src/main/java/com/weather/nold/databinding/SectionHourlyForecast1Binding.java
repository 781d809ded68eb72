/*
 * Holds references to the section_hourly_forecast_1 layout: its LinearLayout root, a TimelineView
 * and a title TextView. containerLayout refers to the root itself. Both inflate overloads inflate
 * that layout and then pass it to bind. bind casts the root and then finds time_line and tv_title
 * in order, throwing a NullPointerException for the first one missing.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.vipulasri.timelineview.TimelineView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SectionHourlyForecast1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvTitle;

  public SectionHourlyForecast1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TimelineView timeLine,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.timeLine = timeLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHourlyForecast1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHourlyForecast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by the inflater is always off, and the parent serves only for layout params. When
    // attachToParent is true, the view is added explicitly, and that fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.section_hourly_forecast_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHourlyForecast1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast of the root happens before any lookup. A root of another type therefore throws
      // ClassCastException ahead of any missing-ID error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id is updated before each lookup; if time_line is present but tv_title is not, id is
      // tv_title when the break happens.
      id = R.ViewIds.time_line;
      TimelineView timeLine = (TimelineView) ViewBindings.findChildViewById(rootView, R.ViewIds.time_line);
      if (timeLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and containerLayout.
      return new SectionHourlyForecast1Binding((LinearLayout) rootView, containerLayout, timeLine,
          tvTitle);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
