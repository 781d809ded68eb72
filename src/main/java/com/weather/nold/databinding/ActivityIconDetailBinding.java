/*
 * Binds the icon detail screen's layout to typed fields. inflate creates the
 * CoordinatorLayout-rooted tree, and bind resolves the apply button, collapsing toolbar layout,
 * background frame, RecyclerView and toolbar by id before building the holder. Callers reach those
 * views only through its final fields and getRoot. The first required id absent from the tree
 * aborts bind with a NullPointerException naming it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityIconDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final MaterialButton btnApply;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final FrameLayout frameBg;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  /**
   * Plain assignment of each reference; no lookup or validation happens outside bind.
   */
  public ActivityIconDetailBinding(CoordinatorLayout rootView,
      MaterialButton btnApply, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout frameBg, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameBg = frameBg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityIconDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityIconDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_icon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIconDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // The id here is collapsing_toolbar_layout, not collapsing_toolbar as in the humidity
      // binding, so a layout using one name fails bind for the other.
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      // Casting after frame_bg means a root of another type surfaces as ClassCastException only if
      // the first three children exist.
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

      return new ActivityIconDetailBinding(coordinatorLayout, btnApply,
          collapsingToolbarLayout, frameBg, recyclerView, toolbar);
    }
    // For example, when recycler_view is missing, id holds R.id.recycler_view and getResourceName
    // gives its full package:id/recycler_view name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
