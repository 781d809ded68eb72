/*
 * Holds references to the section_hourly_forecast layout: a LinearLayout root, a TimelineView and
 * a title TextView. containerLayout is not looked up; it is the root view cast to LinearLayout.
 * inflate creates the view tree and passes it to bind. bind resolves time_line and then tv_title,
 * and throws a NullPointerException naming the first that is absent.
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

public final class SectionHourlyForecastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvTitle;

  public SectionHourlyForecastBinding(@NonNull LinearLayout rootView,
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
  public static SectionHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while the parent still provides layout
    // params. A manual addView follows only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.section_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHourlyForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before either child is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id records the ID currently searched for, so the break carries the first missing view's
      // ID.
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

      // rootView and containerLayout are the same object.
      return new SectionHourlyForecastBinding((LinearLayout) rootView, containerLayout, timeLine,
          tvTitle);
    }
    // getResourceName yields the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
