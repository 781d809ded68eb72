/*
 * Binds the fragment_hourly_forecast layout, rooted at a ConstraintLayout, to typed fields for the
 * toolbar, action buttons, a loading spinner, a RecyclerView and background and sticky
 * FrameLayouts. inflate inflates and delegates to bind; bind resolves each child in a fixed order
 * and either builds the binding or throws naming the first missing ID. The constructor stores the
 * sticky_container_1 view under two field names, so changes made through either one reach the same
 * view.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHourlyForecastBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnGet120hour;

  public final ImageView btnInfo;

  public final ImageView btnOpts;

  public final MaterialButton btnRefresh;

  public final FrameLayout frameBg;

  public final SpinKitView loadingView;

  public final RecyclerView recyclerView;

  /**
   * Bound from sticky_container, a different ID from the one behind stickyContainerTwo and
   * stickyContainer1.
   */
  public final FrameLayout stickyContainer;

  /**
   * Bound from sticky_container_1; the constructor copies this same reference into
   * stickyContainer1.
   */
  public final FrameLayout stickyContainerTwo;

  /** Named after its view id sticky_container_1 (stickyContainerTwo is the same view). */
  public final FrameLayout stickyContainer1;

  public final MaterialToolbar toolbar;

  /**
   * A single argument feeds both sticky_container_1 fields, so the constructor takes eleven
   * parameters while the binding has twelve fields.
   */
  public FragmentHourlyForecastBinding(ConstraintLayout rootView,
      MaterialButton btnGet120hour, ImageView btnInfo,
      ImageView btnOpts, MaterialButton btnRefresh, FrameLayout frameBg,
      SpinKitView loadingView, RecyclerView recyclerView,
      FrameLayout stickyContainer, FrameLayout stickyContainerTwo,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnGet120hour = btnGet120hour;
    this.btnInfo = btnInfo;
    this.btnOpts = btnOpts;
    this.btnRefresh = btnRefresh;
    this.frameBg = frameBg;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.stickyContainer = stickyContainer;
    this.stickyContainerTwo = stickyContainerTwo;
    // Both fields must keep pointing at one view, since bind looks up sticky_container_1 only once
    // and passes it in a single argument.
    this.stickyContainer1 = stickyContainerTwo;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHourlyForecastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHourlyForecastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHourlyForecastBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break sends control to the throw after this block, with id still holding the ID whose
    // lookup returned null.
    missingId: {
      id = R.ViewIds.btn_get_120hour;
      MaterialButton btnGet120hour = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGet120hour == null) {
        break missingId;
      }

      id = R.ViewIds.btn_info;
      ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.ViewIds.btn_opts;
      ImageView btnOpts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpts == null) {
        break missingId;
      }

      id = R.ViewIds.btn_refresh;
      MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.ViewIds.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.ViewIds.loading_view;
      SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast once here, in the middle of the lookups, and this variable becomes
      // rootView; if the root is not a ConstraintLayout, the ClassCastException comes before
      // recycler_view and the later IDs are checked.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.sticky_container;
      FrameLayout stickyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.ViewIds.sticky_container_1;
      FrameLayout stickyContainerTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyContainerTwo == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHourlyForecastBinding(ly, btnGet120hour, btnInfo,
          btnOpts, btnRefresh, frameBg, loadingView, recyclerView, stickyContainer,
          stickyContainerTwo, toolbar);
    }
    // Example: with frame_bg missing, the four button lookups pass, id is frame_bg's ID at the
    // break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
