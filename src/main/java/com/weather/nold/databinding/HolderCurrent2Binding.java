/*
 * Binds the views of the holder_current_2 layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seventeen required IDs in a fixed order and casts each result to its
 * expected widget type. The first lookup that returns null stops the search and throws a
 * NullPointerException naming that ID. If every lookup succeeds, one instance holds the root and
 * sixteen children, set once and never rebound.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class HolderCurrent2Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; every other field is a view found
   * beneath it.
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
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  /**
   * Declared as the app's ForceTextView, so the layout must use that class, or a subclass, for
   * this ID, or the cast in bind fails; tvMinuteCast has the same requirement.
   */
  @NonNull
  public final ForceTextView tvAlertTitle;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final ForceTextView tvMinuteCast;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvRealFeel;

  /**
   * Unlike the plain TextView fields, this one is typed AppCompatTextView, and bind casts to that
   * type.
   */
  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvWeatherDesc;

  /**
   * Stores each view exactly as given with no checks; bind is the path that guarantees every
   * argument is non-null.
   */
  public HolderCurrent2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertArrow, @NonNull ImageView imgAlertList,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull RelativeLayout lyAlert,
      @NonNull LinearLayout lyTempMaxMin, @NonNull ForceTextView tvAlertTitle,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp,
      @NonNull ForceTextView tvMinuteCast, @NonNull TextView tvO, @NonNull TextView tvRealFeel,
      @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTempUnit,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgAlertArrow = imgAlertArrow;
    this.imgAlertList = imgAlertList;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.lyAlert = lyAlert;
    this.lyTempMaxMin = lyTempMaxMin;
    this.tvAlertTitle = tvAlertTitle;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvO = tvO;
    this.tvRealFeel = tvRealFeel;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout stored at construction, typed as View to satisfy ViewBinding.
    return rootView;
  }

  @NonNull
  public static HolderCurrent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot become layout params and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCurrent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for it; attachToRoot is
    // always false, so inflate returns the layout root itself, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.holder_current_2, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as attaching inside inflate; with
      // attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCurrent2Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path; a successful
    // run returns from inside it and never reaches the throw.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found: if img_alert and img_alert_arrow resolve but img_alert_list does not, the message
      // names img_alert_list.
      id = R.ViewIds.img_alert;
      // A view found under this ID with the wrong class throws ClassCastException here rather than
      // taking the missing-view path.
      ImageView imgAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.ViewIds.img_alert_arrow;
      ImageView imgAlertArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlertArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_alert_list;
      ImageView imgAlertList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlertList == null) {
        break missingId;
      }

      id = R.ViewIds.img_down;
      ImageView imgDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.ViewIds.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.ViewIds.ly_alert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAlert == null) {
        break missingId;
      }

      id = R.ViewIds.ly_temp_max_min;
      LinearLayout lyTempMaxMin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTempMaxMin == null) {
        break missingId;
      }

      id = R.ViewIds.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alert_title;
      ForceTextView tvAlertTitle = (ForceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_max_temp;
      TextView tvMaxTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_min_temp;
      TextView tvMinTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_minute_cast;
      ForceTextView tvMinuteCast = (ForceTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteCast == null) {
        break missingId;
      }

      id = R.ViewIds.tv_o;
      TextView tvO = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvO == null) {
        break missingId;
      }

      id = R.ViewIds.tv_real_feel;
      TextView tvRealFeel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp_unit;
      TextView tvTempUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so a layout with a different root class
      // throws ClassCastException even after every child was found.
      return new HolderCurrent2Binding((ConstraintLayout) rootView, imgAlert, imgAlertArrow,
          imgAlertList, imgDown, imgUp, lyAlert, lyTempMaxMin, tvAlertTitle, tvMaxTemp, tvMinTemp,
          tvMinuteCast, tvO, tvRealFeel, tvTemp, tvTempUnit, tvWeatherDesc);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is thrown before any binding exists, so no caller ever holds
    // a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
