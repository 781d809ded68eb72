/*
 * Wraps the view tree inflated from the fragment_home layout, rooted at a DrawerLayout, in one
 * object whose public final fields give typed access to the home screen's children. Callers either
 * call inflate, which inflates the layout and hands the root to bind, or call bind directly on a
 * tree they already hold. bind checks every required child in a fixed order and either returns a
 * binding with no null fields or throws naming the first absent ID. The instance keeps no other
 * state; it only stores the references passed to its constructor.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind passes the same DrawerLayout here and as drawerLayout,
   * so both fields refer to one view.
   */
  public final DrawerLayout rootView;

  public final FrameLayout bgContainer;

  public final ImageView btnLocationTip;

  public final ImageView btnLocations;

  public final ImageView btnMenu;

  public final FrameLayout containerDrawer;

  public final DrawerLayout drawerLayout;

  public final ImageView imgMyLocation;

  public final ImageView imgWeatherIcon;

  public final DotsIndicator indicatorView;

  public final MaterialToolbar toolbar;

  public final TextView tvLocation;

  public final TextView tvSubLocation;

  public final TextView tvWeatherTemp;

  public final ViewPager viewPager;

  public final View viewSubBackground;

  public final ViewSwitcher viewSwitcher;

  /**
   * Stores the given references as they are, with no lookups or null checks, so any caller other
   * than bind must supply views that match the layout itself.
   */
  public FragmentHomeBinding(DrawerLayout rootView, FrameLayout bgContainer,
      ImageView btnLocationTip, ImageView btnLocations,
      ImageView btnMenu, FrameLayout containerDrawer,
      DrawerLayout drawerLayout, ImageView imgMyLocation,
      ImageView imgWeatherIcon, DotsIndicator indicatorView,
      MaterialToolbar toolbar, TextView tvLocation,
      TextView tvSubLocation, TextView tvWeatherTemp, ViewPager viewPager,
      View viewSubBackground, ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.btnLocationTip = btnLocationTip;
    this.btnLocations = btnLocations;
    this.btnMenu = btnMenu;
    this.containerDrawer = containerDrawer;
    this.drawerLayout = drawerLayout;
    this.imgMyLocation = imgMyLocation;
    this.imgWeatherIcon = imgWeatherIcon;
    this.indicatorView = indicatorView;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvSubLocation = tvSubLocation;
    this.tvWeatherTemp = tvWeatherTemp;
    this.viewPager = viewPager;
    this.viewSubBackground = viewSubBackground;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; giving parent here still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise addView fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws for a missing view the root stays
    // in parent.
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID that was just looked up.
    missingId: {
      // id is set before each lookup, so if btn_menu is absent, for example, the break happens
      // while id holds btn_menu's ID and the message names it rather than an earlier view.
      id = R.ViewIds.bg_container;
      FrameLayout bgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.ViewIds.btn_location_tip;
      ImageView btnLocationTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocationTip == null) {
        break missingId;
      }

      id = R.ViewIds.btn_locations;
      ImageView btnLocations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocations == null) {
        break missingId;
      }

      id = R.ViewIds.btn_menu;
      ImageView btnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.ViewIds.container_drawer;
      FrameLayout containerDrawer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerDrawer == null) {
        break missingId;
      }

      // The root itself is the drawer, so no lookup is made; if the root is not a DrawerLayout
      // this cast throws ClassCastException before the checks after it run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.ViewIds.img_my_location;
      ImageView imgMyLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.ViewIds.img_weather_icon;
      ImageView imgWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.ViewIds.indicator_view;
      DotsIndicator indicatorView = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // ly_location, ly_switch_1 and ly_switch_2 are checked for presence but not stored in any
      // field; a missing one still fails the bind.
      id = R.ViewIds.ly_location;
      LinearLayout lyLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.ViewIds.ly_switch_1;
      RelativeLayout lySwitch1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySwitch1 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_switch_2;
      RelativeLayout lySwitch2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySwitch2 == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sub_location;
      TextView tvSubLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_temp;
      TextView tvWeatherTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemp == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.ViewIds.view_sub_background;
      View viewSubBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSubBackground == null) {
        break missingId;
      }

      id = R.ViewIds.view_switcher;
      ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Reached only once all lookups succeed, so every field except the two root references was
      // found by its ID.
      return new FragmentHomeBinding((DrawerLayout) rootView, bgContainer, btnLocationTip,
          btnLocations, btnMenu, containerDrawer, drawerLayout, imgMyLocation, imgWeatherIcon,
          indicatorView, toolbar, tvLocation, tvSubLocation, tvWeatherTemp, viewPager,
          viewSubBackground, viewSwitcher);
    }
    // getResourceName turns the numeric ID into its full resource name, package, type and entry,
    // for a readable message; this call itself throws if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
