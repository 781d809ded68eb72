/*
 * Binds the AQI forecast layout, whose root is a ConstraintLayout, to typed fields so callers skip
 * id lookups. inflate loads R.layout.activity_aqi_forecastl and hands the root to bind. bind looks
 * up six children by id and either returns a binding with all of them set or throws with the name
 * of the first absent one.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAqiForecastlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout stickyContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are final and set only here, so a binding points at the same views for its whole life;
   * re-inflating the layout needs a new binding.
   */
  public ActivityAqiForecastlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull FrameLayout frameBg,
      @NonNull SpinKitView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout stickyContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.frameBg = frameBg;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.stickyContainer = stickyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAqiForecastlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqiForecastlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_aqi_forecastl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqiForecastlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both frame_bg and toolbar absent, the
      // error names frame_bg.
      id = R.id.btn_refresh;
      MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sticky_container is a FrameLayout like frame_bg, and the two are told apart only by id, so
      // swapping those ids in the layout would bind them the other way round without any error.
      id = R.id.sticky_container;
      FrameLayout stickyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after six lookups all returned views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityAqiForecastlBinding((ConstraintLayout) rootView, btnRefresh, frameBg,
          loadingView, recyclerView, stickyContainer, toolbar);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "...:id/sticky_container" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
