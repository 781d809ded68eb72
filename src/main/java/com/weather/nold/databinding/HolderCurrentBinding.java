/*
 * Keeps typed references to the child views of the holder_current layout; inflate creates the view
 * tree and passes its root to bind, and bind can also be called on a root that already exists.
 * bind resolves each child ID in a fixed order and constructs the binding only after all are
 * found; otherwise it throws a NullPointerException naming the first missing ID. Two of the
 * looked-up views, tv_base_line and space, are required but kept in no field, so removing them
 * from the layout makes bind fail.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.nold.customview.ForceTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned once, so each binding belongs to one inflated tree.
 */
public final class HolderCurrentBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout as its last step, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertArrow;

  @NonNull
  public final ImageView imgAlertList;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgMinuteArrow;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final RelativeLayout lyMinuteCast;

  @NonNull
  public final ForceTextView tvAlertTitle;

  /**
   * tvInfo and tvMinuteCast are ForceTextView here, so the layout must declare that class for
   * tv_info and tv_minute_cast or bind's casts fail.
   */
  @NonNull
  public final ForceTextView tvInfo;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final ForceTextView tvMinuteCast;

  @NonNull
  public final TextView tvO;

  /**
   * The layout's view for tv_temp must be an AppCompatTextView, since bind casts it to that class.
   */
  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Stores the views as given without checking them; bind is the path that ensures none is null.
   */
  public HolderCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertArrow, @NonNull ImageView imgAlertList,
      @NonNull ImageView imgDown, @NonNull ImageView imgMinuteArrow, @NonNull ImageView imgUp,
      @NonNull RelativeLayout lyAlert, @NonNull RelativeLayout lyMinuteCast,
      @NonNull ForceTextView tvAlertTitle, @NonNull ForceTextView tvInfo,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp,
      @NonNull ForceTextView tvMinuteCast, @NonNull TextView tvO,
      @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTempUnit,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgAlertArrow = imgAlertArrow;
    this.imgAlertList = imgAlertList;
    this.imgDown = imgDown;
    this.imgMinuteArrow = imgMinuteArrow;
    this.imgUp = imgUp;
    this.lyAlert = lyAlert;
    this.lyMinuteCast = lyMinuteCast;
    this.tvAlertTitle = tvAlertTitle;
    this.tvInfo = tvInfo;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvO = tvO;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  /**
   * Returns the root stored at construction, as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is left detached and its layout attributes are not turned
   * into parent LayoutParams.
   */
  @NonNull
  public static HolderCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the parent, when given,
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.holder_current, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view up to tv_base_line is found and tv_base_line is missing, the break
   * leaves id at tv_base_line, so the exception names it even though the binding has no
   * tv_base_line field.
   */
  @NonNull
  public static HolderCurrentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls through to the exception, so code
    // placed after the block runs only on failure.
    missingId: {
      // Assigning id before the lookup keeps it in step with the view being searched, which is
      // what makes the error name correct.
      id = R.ViewIds.img_alert;
      ImageView imgAlert = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_alert);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.ViewIds.img_alert_arrow;
      ImageView imgAlertArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_alert_arrow);
      if (imgAlertArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_alert_list;
      ImageView imgAlertList = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_alert_list);
      if (imgAlertList == null) {
        break missingId;
      }

      id = R.ViewIds.img_down;
      ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_down);
      if (imgDown == null) {
        break missingId;
      }

      id = R.ViewIds.img_minute_arrow;
      ImageView imgMinuteArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_minute_arrow);
      if (imgMinuteArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_up);
      if (imgUp == null) {
        break missingId;
      }

      id = R.ViewIds.ly_alert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_alert);
      if (lyAlert == null) {
        break missingId;
      }

      id = R.ViewIds.ly_minute_cast;
      RelativeLayout lyMinuteCast = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_minute_cast);
      if (lyMinuteCast == null) {
        break missingId;
      }

      // space and tv_base_line below are required for bind to succeed but are not handed to the
      // constructor.
      id = R.ViewIds.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, R.ViewIds.space);
      if (space == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alert_title;
      ForceTextView tvAlertTitle = (ForceTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_alert_title);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_base_line;
      TextView tvBaseLine = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_base_line);
      if (tvBaseLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_info;
      ForceTextView tvInfo = (ForceTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_temp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_max_temp);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_min_temp);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_minute_cast;
      ForceTextView tvMinuteCast = (ForceTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_minute_cast);
      if (tvMinuteCast == null) {
        break missingId;
      }

      id = R.ViewIds.tv_o;
      TextView tvO = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_o);
      if (tvO == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp_unit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_temp_unit);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_weather_desc);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all child lookups, so a root of another
      // class throws ClassCastException only once every child was found.
      return new HolderCurrentBinding((ConstraintLayout) rootView, imgAlert, imgAlertArrow,
          imgAlertList, imgDown, imgMinuteArrow, imgUp, lyAlert, lyMinuteCast, tvAlertTitle,
          tvInfo, tvMaxTemp, tvMinTemp, tvMinuteCast, tvO, tvTemp, tvTempUnit, tvWeatherDesc);
    }
    // The numeric id is turned into its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
