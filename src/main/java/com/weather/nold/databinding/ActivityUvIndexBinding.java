/*
 * Gives typed access to the activity_uv_index layout: a CoordinatorLayout root holding a
 * collapsing toolbar, a background frame, a CurveGraphView, a RecyclerView, a NestedScrollView and
 * a toolbar. The inflate overloads build the tree and pass its root to bind. bind resolves all six
 * children by id in a fixed order and either returns the filled holder or throws, naming the first
 * child it could not find. The fields are final and set once, so a binding always refers to the
 * tree it was bound to.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.customview.graphview.CurveGraphView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityUvIndexBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final CurveGraphView graphView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityUvIndexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameBg,
      @NonNull CurveGraphView graphView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameBg = frameBg;
    this.graphView = graphView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUvIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without params from any container until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUvIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs, rather than
    // the parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_uv_index, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUvIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar_layout;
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

      id = R.id.graph_view;
      // The view under graph_view must be a CurveGraphView; a view of an unrelated class with that
      // id fails at this cast with ClassCastException instead of the missing-view error.
      CurveGraphView graphView = (CurveGraphView) ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      // The root is cast only after the first three children are found; a wrong root type then
      // throws ClassCastException before the remaining lookups.
      CoordinatorLayout lyRoot = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUvIndexBinding(lyRoot, collapsingToolbarLayout,
          frameBg, graphView, recyclerView, scrollView, toolbar);
    }
    // At this point id still holds the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
