/*
 * Binds the views of the holder_current_4 layout to typed final fields. It has a RelativeLayout
 * root and adds an animated weather icon from the Lottie library, wind direction and value rows,
 * and a LinearLayout info group. Either inflate overload passes the inflated root to bind. bind
 * resolves twenty-four required child IDs in a fixed order and builds one instance holding the
 * root and twenty children. The first lookup that returns null makes bind throw a
 * NullPointerException naming that ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.customview.ForceTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderCurrent4Binding implements ViewBinding {
  /**
   * Root of the inflated layout; unlike the other current-weather holders it is a RelativeLayout,
   * and bind casts to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertArrow;

  @NonNull
  public final ImageView imgAlertList;

  @NonNull
  public final ImageView imgHumidity;

  /**
   * Typed as Lottie's LottieAnimationView, so the layout must declare that class, or a subclass,
   * for img_weather_icon.
   */
  @NonNull
  public final LottieAnimationView imgWeatherIcon;

  /**
   * imgWindDirection and imgWindValue are icons paired with the text fields tvWindDirection and
   * tvWindValue.
   */
  @NonNull
  public final ImageView imgWindDirection;

  @NonNull
  public final ImageView imgWindValue;

  @NonNull
  public final RelativeLayout lyAlert;

  /**
   * lyInfos is a LinearLayout container for the info group; bind requires that type at ly_info.
   */
  @NonNull
  public final LinearLayout lyInfos;

  /**
   * tvAlertTitle and tvMinuteCast are ForceTextViews, so those IDs must use that class, or a
   * subclass.
   */
  @NonNull
  public final ForceTextView tvAlertTitle;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final ForceTextView tvMinuteCast;

  @NonNull
  public final TextView tvRealFeel;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  /**
   * tvTemp, tvWeatherDesc, tvWindDirection and tvWindValue are typed AppCompatTextView, while the
   * remaining text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvWeatherDesc;

  @NonNull
  public final AppCompatTextView tvWindDirection;

  @NonNull
  public final AppCompatTextView tvWindValue;

  /**
   * Stores all twenty-one references unchecked; bind is the path that ensures each is non-null.
   */
  public HolderCurrent4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertArrow, @NonNull ImageView imgAlertList,
      @NonNull ImageView imgHumidity, @NonNull LottieAnimationView imgWeatherIcon,
      @NonNull ImageView imgWindDirection, @NonNull ImageView imgWindValue,
      @NonNull RelativeLayout lyAlert, @NonNull LinearLayout lyInfos,
      @NonNull ForceTextView tvAlertTitle, @NonNull TextView tvHumidity,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp,
      @NonNull ForceTextView tvMinuteCast, @NonNull TextView tvRealFeel,
      @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTempUnit,
      @NonNull AppCompatTextView tvWeatherDesc, @NonNull AppCompatTextView tvWindDirection,
      @NonNull AppCompatTextView tvWindValue) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgAlertArrow = imgAlertArrow;
    this.imgAlertList = imgAlertList;
    this.imgHumidity = imgHumidity;
    this.imgWeatherIcon = imgWeatherIcon;
    this.imgWindDirection = imgWindDirection;
    this.imgWindValue = imgWindValue;
    this.lyAlert = lyAlert;
    this.lyInfos = lyInfos;
    this.tvAlertTitle = tvAlertTitle;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvRealFeel = tvRealFeel;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindDirection = tvWindDirection;
    this.tvWindValue = tvWindValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the RelativeLayout stored at construction, typed as View for ViewBinding.
    return rootView;
  }

  @NonNull
  public static HolderCurrent4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCurrent4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind searches
    // beneath; parent is used only to build its layout params.
    View root = inflater.inflate(R.layout.holder_current_4, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCurrent4Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // All failed lookups break to the shared error path after this block; a complete set returns
    // from inside it.
    missingId: {
      // Because id is reassigned before every lookup, a break leaves it on the failing ID: if
      // img_alert, img_alert_arrow and img_alert_list resolve but img_down does not, the message
      // names img_down.
      id = R.ViewIds.img_alert;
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

      id = R.ViewIds.img_humidity;
      ImageView imgHumidity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.ViewIds.img_weather_icon;
      // The cast throws ClassCastException if the view found under img_weather_icon is not a
      // LottieAnimationView.
      LottieAnimationView imgWeatherIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind_direction;
      ImageView imgWindDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind_value;
      ImageView imgWindValue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWindValue == null) {
        break missingId;
      }

      id = R.ViewIds.ly_alert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAlert == null) {
        break missingId;
      }

      id = R.ViewIds.ly_ball;
      // Must resolve to a ConstraintLayout, or bind fails with a cast error or the missing-view
      // exception.
      ConstraintLayout lyBall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBall == null) {
        break missingId;
      }

      id = R.ViewIds.ly_infos;
      LinearLayout lyInfos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyInfos == null) {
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

      id = R.ViewIds.tv_humidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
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
      AppCompatTextView tvWeatherDesc =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_direction;
      AppCompatTextView tvWindDirection =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_value;
      // The last lookup; once it succeeds, every ID has resolved and the return below runs.
      AppCompatTextView tvWindValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindValue == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a layout with another root class throws
      // ClassCastException; arguments follow the constructor's order.
      return new HolderCurrent4Binding((RelativeLayout) rootView, imgAlert, imgAlertArrow,
          imgAlertList, imgHumidity, imgWeatherIcon, imgWindDirection, imgWindValue, lyAlert,
          lyInfos, tvAlertTitle, tvHumidity, tvMaxTemp, tvMinTemp, tvMinuteCast, tvRealFeel, tvTemp,
          tvTempUnit, tvWeatherDesc, tvWindDirection, tvWindValue);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception thrown before construction, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
