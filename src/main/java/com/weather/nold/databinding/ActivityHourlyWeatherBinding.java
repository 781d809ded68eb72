/*
 * Binds the hourly weather screen's layout to typed fields. inflate builds the view tree, and bind
 * looks up the shadow view, header image, tab layout, toolbar and ViewPager2 by id before creating
 * the holder. The ConstraintLayout root is stored twice, as rootView and as container. Any
 * required id missing from the layout stops bind with an exception naming that id.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHourlyWeatherBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View bgShadow;

  public final ImageView imgHeader;

  /**
   * Not a child lookup: bind fills this with the root view itself, so container and rootView are
   * the same object.
   */
  public final ConstraintLayout container;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final ViewPager2 viewPager;

  public ActivityHourlyWeatherBinding(ConstraintLayout rootView,
      View bgShadow, ImageView imgHeader, ConstraintLayout container,
      TabLayout tabLayout, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.imgHeader = imgHeader;
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityHourlyWeatherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHourlyWeatherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the new root; attaching, when asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHourlyWeatherBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bg_shadow;
      // Kept as a plain View with no cast, so a widget of any type carrying bg_shadow is accepted.
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Cast before tab_layout is looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException once bg_shadow and img_header are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // rootView is cast a second time here, giving the same object already passed as container.
      return new ActivityHourlyWeatherBinding((ConstraintLayout) rootView, bgShadow, imgHeader,
          container, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
