/*
 * Binds the sun and moon screen layout. inflate builds activity_sun_moon, and bind finds the
 * refresh button, collapsing toolbar, background frame, loading spinner, list and toolbar by id.
 * It throws a NullPointerException naming the first id it cannot find. The refresh button is
 * stored under two fields that refer to the same instance.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySunMoonBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final MaterialButton refreshButton;

  /** The refresh button under its id name (btn_refresh). */
  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id name, so refreshButton
   * (btn_refresh) comes right after the root rather than in field order.
   */
  public ActivitySunMoonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton refreshButton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameBg,
      @NonNull SpinKitView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    // Assigning the same argument twice keeps btnRefresh and refreshButton always the same button.
    this.btnRefresh = refreshButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameBg = frameBg;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunMoonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sun_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException after the first four views are found and before recycler_view and
      // toolbar are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySunMoonBinding(rootLayout, refreshButton,
          collapsingToolbarLayout, frameBg, loadingView, recyclerView, toolbar);
    }
    // Reached only through a break, with id holding the first failed lookup; for example, a layout
    // lacking both loading_view and toolbar reports loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
