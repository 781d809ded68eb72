/*
 * Keeps references to the drawer's menu rows, each a RelativeLayout, along with their LinearLayout
 * container, a Lottie animation view and the NestedScrollView root. inflate builds the layout and
 * hands the root to bind, which checks each required id in turn and throws, naming the first view
 * it cannot find. Several icon views and a title text view are looked up only to confirm they
 * exist and have the expected class. The binding exposes fields only for the rows, the container
 * and the animation view.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * The view passed to bind, after a cast to NestedScrollView; getRoot returns it.
   */
  public final NestedScrollView rootView;

  public final RelativeLayout lyCustomize;

  public final RelativeLayout lyFeedback;

  /**
   * Filled from the view found under R.id.ly_loation_manager in bind, so searches for the layout
   * id must use that spelling.
   */
  public final RelativeLayout lyLocationManager;

  public final RelativeLayout lyLocationPermission;

  public final RelativeLayout lyPrivacyPolicy;

  public final RelativeLayout lyRate;

  /**
   * A LinearLayout found below the root, not the root itself.
   */
  public final LinearLayout lyRoot;

  public final RelativeLayout lySetting;

  public final RelativeLayout lyUnitSetting;

  public final RelativeLayout lyVip;

  public final LottieAnimationView vipAnimationView;

  /**
   * Assigns each argument without null checks; only bind guarantees non-null values.
   */
  public FragmentDrawerBinding(NestedScrollView rootView,
      RelativeLayout lyCustomize, RelativeLayout lyFeedback,
      RelativeLayout lyLocationManager, RelativeLayout lyLocationPermission,
      RelativeLayout lyPrivacyPolicy, RelativeLayout lyRate,
      LinearLayout lyRoot, RelativeLayout lySetting,
      RelativeLayout lyUnitSetting, RelativeLayout lyVip,
      LottieAnimationView vipAnimationView) {
    this.rootView = rootView;
    this.lyCustomize = lyCustomize;
    this.lyFeedback = lyFeedback;
    this.lyLocationManager = lyLocationManager;
    this.lyLocationPermission = lyLocationPermission;
    this.lyPrivacyPolicy = lyPrivacyPolicy;
    this.lyRate = lyRate;
    this.lyRoot = lyRoot;
    this.lySetting = lySetting;
    this.lyUnitSetting = lyUnitSetting;
    this.lyVip = lyVip;
    this.vipAnimationView = vipAnimationView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDrawerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater creates layout params for it without attaching. addView
    // then attaches the view only when attachToParent is true, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDrawerBinding bind(View rootView) {
    // Declared outside the block, so after a break it still names the id that failed.
    int id;
    missingId: {
      // These icon lookups, from ic_location through icon_vip, require each view to exist and to
      // be an ImageView. None of them is passed to the constructor, so the binding keeps no
      // reference to them.
      id = R.id.ic_location;
      ImageView icLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.ic_unit_settings;
      ImageView icUnitSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icUnitSettings == null) {
        break missingId;
      }

      id = R.id.icon_feedback;
      ImageView iconFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.icon_location_permission;
      ImageView iconLocationPermission = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLocationPermission == null) {
        break missingId;
      }

      id = R.id.icon_ly_customize;
      ImageView iconLyCustomize = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconLyCustomize == null) {
        break missingId;
      }

      id = R.id.icon_privacy_policy;
      ImageView iconPrivacyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.icon_rate;
      ImageView iconRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconRate == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.ly_customize;
      RelativeLayout lyCustomize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyCustomize == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      RelativeLayout lyFeedback = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      // The local variable follows the id's spelling and is passed as the constructor's
      // lyLocationManager argument.
      id = R.id.ly_loation_manager;
      RelativeLayout lyLoationManager = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLoationManager == null) {
        break missingId;
      }

      id = R.id.ly_location_permission;
      RelativeLayout lyLocationPermission = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLocationPermission == null) {
        break missingId;
      }

      id = R.id.ly_privacy_policy;
      RelativeLayout lyPrivacyPolicy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ly_rate;
      RelativeLayout lyRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      // Found with a search below rootView, so the root itself cannot satisfy this id.
      id = R.id.ly_root;
      LinearLayout lyRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.ly_setting;
      RelativeLayout lySetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySetting == null) {
        break missingId;
      }

      id = R.id.ly_unit_setting;
      RelativeLayout lyUnitSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyUnitSetting == null) {
        break missingId;
      }

      id = R.id.ly_vip;
      RelativeLayout lyVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyVip == null) {
        break missingId;
      }

      // tv_app_name must exist as a TextView for bind to succeed, even though no field stores it.
      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.vip_animation_view;
      // Last lookup. A view under vip_animation_view that is not a LottieAnimationView makes this
      // cast throw ClassCastException rather than reach the null check.
      LottieAnimationView vipAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vipAnimationView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new FragmentDrawerBinding((NestedScrollView) rootView, lyCustomize, lyFeedback,
          lyLoationManager, lyLocationPermission, lyPrivacyPolicy, lyRate, lyRoot, lySetting,
          lyUnitSetting, lyVip, vipAnimationView);
    }
    // Builds the message from the failing id's package:type/entry name; getResourceName itself
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
