/*
 * Gives typed access to the activity_wgt_location layout: a CoordinatorLayout root with an
 * add-city FloatingActionButton, a RecyclerView and a toolbar. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the three children by id and throws on the first
 * one absent. The coordinatorLayout field is filled from the root itself rather than from a
 * separate lookup.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityWgtLocationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddCity;

  /**
   * bind passes the cast root for this too, so coordinatorLayout and rootView refer to the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityWgtLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAddCity, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAddCity = btnAddCity;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWgtLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWgtLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wgt_location, parent, false);
    // Inflating unattached keeps root as this layout's own view for bind; with attachToParent true
    // a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWgtLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_city;
      FloatingActionButton btnAddCity =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddCity == null) {
        break missingId;
      }

      // This cast comes after btn_add_city is found, so a root of another type throws
      // ClassCastException before recycler_view and toolbar are checked.
      CoordinatorLayout lyRoot = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as lyRoot, which is why the two fields end
      // up identical.
      return new ActivityWgtLocationBinding((CoordinatorLayout) rootView, btnAddCity, lyRoot,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
