/*
 * Binds the fragment_weather layout, rooted in a ConstraintLayout, to a RecyclerView, a
 * CoordinatorLayout for snack bars and a SwipeRefreshLayout. bind resolves the three ids in order
 * and throws on the first one absent. inflate creates the view and calls bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentWeatherBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final CoordinatorLayout snackBarContainer;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentWeatherBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, CoordinatorLayout snackBarContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.snackBarContainer = snackBarContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWeatherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, because attachment happens in the
    // branch below and only on request.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWeatherBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches below rootView by id and
      // returns null when no match is found. That null drives the break.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snack_bar_container;
      // snack_bar_container must be a CoordinatorLayout; any other class under that id throws
      // ClassCastException.
      CoordinatorLayout snackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackBarContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This return runs only when all three views were found; the root must be a ConstraintLayout
      // for the cast.
      return new FragmentWeatherBinding((ConstraintLayout) rootView, recyclerView,
          snackBarContainer, swipeRefreshLayout);
    }
    // getResourceName maps the failing id to a name such as ...:id/swipe_refresh_layout for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
