/*
 * Maps the activity_visibility layout onto typed fields: a CoordinatorLayout root with a settings
 * ImageView, a collapsing toolbar, a background frame, a RecyclerView and a toolbar. The inflate
 * overloads create the tree and call bind. bind checks each child id in turn and throws on the
 * first that is absent, so a returned binding always has every field set. getRoot gives back the
 * CoordinatorLayout.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityVisibilityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as a plain ImageView, so the cast in bind accepts any ImageView subclass placed under
   * btn_setting.
   */
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityVisibilityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnSetting, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout frameBg, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameBg = frameBg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params come from no container until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visibility, parent, false);
    // Adding by hand after inflating unattached keeps root pointing at this layout for bind; a
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      // If btn_setting and collapsing_toolbar_layout are present but frame_bg and toolbar are not,
      // id holds frame_bg when the block is left, and only that name appears in the message.
      id = R.id.btn_setting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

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

      // Casts the root itself; a root that is not a CoordinatorLayout throws ClassCastException
      // here, before recycler_view and toolbar are looked up.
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

      return new ActivityVisibilityBinding(lyRoot, btnSetting,
          collapsingToolbarLayout, frameBg, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
