/*
 * Binds the icon explanation screen, a CoordinatorLayout holding a RecyclerView and a toolbar, to
 * typed fields. inflate builds the tree, bind looks up both children and the constructor stores
 * them with the root. A missing child makes bind throw instead of returning.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIconExplainBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public ActivityIconExplainBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityIconExplainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIconExplainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; addView then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.activity_icon_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIconExplainBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before missing
      // ids are checked; id is still unassigned here, but every break follows an assignment.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      return new ActivityIconExplainBinding(coordinatorLayout, recyclerView, toolbar);
    }
    // With two lookups, the message names either recycler_view or, if that one was found, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
