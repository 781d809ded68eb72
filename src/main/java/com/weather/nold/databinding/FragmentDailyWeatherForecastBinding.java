/*
 * Keeps the two views of the daily forecast layout, a MaterialButton and a RecyclerView, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds each
 * view by id and throws with the resource name of the first one that is missing; otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDailyWeatherForecastBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnGet45day;

  public final RecyclerView recyclerView;

  public FragmentDailyWeatherForecastBinding(ConstraintLayout rootView,
      MaterialButton btnGet45day, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnGet45day = btnGet45day;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDailyWeatherForecastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDailyWeatherForecastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. When a parent is given, the inflater
    // builds layout params for it but does not attach the view.
    View root = inflater.inflate(R.layout.fragment_daily_weather_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDailyWeatherForecastBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names btn_get_45day.
      id = R.id.btn_get_45day;
      MaterialButton btnGet45day = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGet45day == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDailyWeatherForecastBinding((ConstraintLayout) rootView, btnGet45day,
          recyclerView);
    }
    // id still holds the lookup that failed; getResourceName throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
