/*
 * Holds references to the section_aqi_forecast layout: its LinearLayout root, a TimelineView and a
 * title TextView. containerLayout is the same LinearLayout as the root, not a separate child.
 * inflate produces the view tree and then defers to bind. bind casts the root, then requires
 * time_line and tv_title, throwing a NullPointerException that names the first absent one.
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

public final class SectionAqiForecastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvTitle;

  public SectionAqiForecastBinding(@NonNull LinearLayout rootView,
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
  public static SectionAqiForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAqiForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. With
    // attachToParent true, the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_aqi_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAqiForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is the root view itself. The cast runs before any lookup, so a root that
      // is not a LinearLayout throws ClassCastException before any missing-ID check.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // From here id holds the ID being looked up, so a break reports the view that was not found.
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

      // rootView and containerLayout end up referring to the same object.
      return new SectionAqiForecastBinding((LinearLayout) rootView, containerLayout, timeLine,
          tvTitle);
    }
    // getResourceName converts the last assigned ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
