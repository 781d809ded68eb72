/*
 * Binds the daily weather detail layout to typed fields: a ConstraintLayout root that also serves
 * as the main and container fields, plus five children found by id. inflate loads the layout and
 * passes the root to bind. bind throws naming the first absent id, so a returned binding has every
 * field set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityDailyWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying bg_shadow is accepted with no cast; only its
   * absence can fail this step.
   */
  @NonNull
  public final View bgShadow;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Refers to the same object as rootView and container, so layout changes made through any of the
   * three apply to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /** The root layout under the name the details screen uses for its background container. */
  @NonNull
  public final ConstraintLayout container;

  public ActivityDailyWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgShadow, @NonNull ImageView imgHeader, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.imgHeader = imgHeader;
    this.main = main;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    // container is not a constructor argument; it copies main, so a caller passing a different
    // main gets container following that view, not rootView.
    this.container = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyWeatherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // The root layout itself is the "main" view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The cast to main does not touch id, so a failure here still reports tab_layout rather than
      // an earlier id.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached once all five id lookups succeed; a root of another type has already failed at the
      // cast to main, after the first two lookups.
      return new ActivityDailyWeatherDetailBinding((ConstraintLayout) rootView, bgShadow, imgHeader,
          main, tabLayout, toolbar, viewPager);
    }
    // The message carries a name such as ":id/view_pager", taken from the last id assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
