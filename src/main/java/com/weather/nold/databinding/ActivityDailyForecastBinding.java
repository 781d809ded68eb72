/*
 * Binds the daily forecast layout, a ConstraintLayout root with eight required children found by
 * id. inflate loads the layout and hands its root to bind. bind resolves the children in a fixed
 * order and either returns a binding with every field set or throws naming the first absent id.
 * The toggle group and the two toggle buttons are kept as separate fields, so callers can reach
 * either button directly.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDailyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final SpinKitView loadingView;

  /**
   * Found by its own id from the root, not through toggleGroup, so it binds wherever it sits
   * beneath the root.
   */
  @NonNull
  public final MaterialButton toggleCalendar;

  /**
   * Checked-state callbacks from a MaterialButtonToggleGroup report button ids, which callers
   * compare with R.id.toggle_calendar or R.id.toggle_list; this binding adds no mapping between
   * them.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialButton toggleList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDailyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull FrameLayout frameBg,
      @NonNull SpinKitView loadingView, @NonNull MaterialButton toggleCalendar,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull MaterialButton toggleList,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.frameBg = frameBg;
    this.loadingView = loadingView;
    this.toggleCalendar = toggleCalendar;
    this.toggleGroup = toggleGroup;
    this.toggleList = toggleList;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself, and addView then
    // attaches it once.
    View root = inflater.inflate(R.layout.activity_daily_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If toggle_group and view_pager were both absent, lookup stops at toggle_group and the
      // message names it; view_pager is never searched.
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

      id = R.id.toggle_calendar;
      // Nesting does not affect the lookup, since findChildViewById searches every descendant of
      // the root's children, so this button is found whether or not it lies inside the toggle
      // group.
      MaterialButton toggleCalendar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleCalendar == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup =
          (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toggle_list;
      MaterialButton toggleList = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityDailyForecastBinding((ConstraintLayout) rootView, btnRefresh, frameBg,
          loadingView, toggleCalendar, toggleGroup, toggleList, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
