/*
 * Binds the views of the holder_current_3 layout to typed final fields for direct access. It
 * differs from the other current-weather holders by adding humidity, wind and real-feel icons with
 * title and value text, plus a RelativeLayout for the minute-cast row. Inflation passes the root
 * to bind, which resolves twenty-four required child IDs in a fixed order, each feeding exactly
 * one field. A null result jumps to a shared path that throws NullPointerException naming that ID.
 * A wrong widget type at any ID throws ClassCastException instead.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.nold.customview.ForceTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderCurrent3Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind requires it to be a
   * ConstraintLayout.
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

  /**
   * imgHumidity, imgMinuteArrow, imgRealfeel and imgWind are plain ImageViews, so any ImageView
   * subclass under those IDs passes the cast in bind.
   */
  @NonNull
  public final ImageView imgHumidity;

  @NonNull
  public final ImageView imgMinuteArrow;

  @NonNull
  public final ImageView imgRealfeel;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView imgWind;

  @NonNull
  public final RelativeLayout lyAlert;

  /**
   * lyMinuteCast is a RelativeLayout container; the layout must use that type, or a subclass, for
   * ly_minute_cast.
   */
  @NonNull
  public final RelativeLayout lyMinuteCast;

  @NonNull
  public final LinearLayout lyTempMaxMin;

  /**
   * The only ForceTextView here; the layout must declare that class, or a subclass, for
   * tv_alert_title.
   */
  @NonNull
  public final ForceTextView tvAlertTitle;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  /**
   * Typed as plain TextView in this binding, so tv_minute_cast may be any TextView subclass in
   * this layout.
   */
  @NonNull
  public final TextView tvMinuteCast;

  @NonNull
  public final TextView tvRealFeel;

  /**
   * tvTemp is the only AppCompatTextView; bind casts tv_temp to that type.
   */
  @NonNull
  public final AppCompatTextView tvTemp;

  /**
   * tvTitleHumidity, tvTitleRealFeel and tvTitleWind are separate TextViews from the value fields
   * tvHumidity, tvRealFeel and tvWind, so each label and value is set on its own view.
   */
  @NonNull
  public final TextView tvTitleHumidity;

  @NonNull
  public final TextView tvTitleRealFeel;

  @NonNull
  public final TextView tvTitleWind;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWind;

  /**
   * Assigns all twenty-five references without validation; only bind checks that none is null, so
   * direct callers must pass real views.
   */
  public HolderCurrent3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertArrow, @NonNull ImageView imgAlertList,
      @NonNull ImageView imgDown, @NonNull ImageView imgHumidity,
      @NonNull ImageView imgMinuteArrow, @NonNull ImageView imgRealfeel, @NonNull ImageView imgUp,
      @NonNull ImageView imgWind, @NonNull RelativeLayout lyAlert,
      @NonNull RelativeLayout lyMinuteCast, @NonNull LinearLayout lyTempMaxMin,
      @NonNull ForceTextView tvAlertTitle, @NonNull TextView tvHumidity,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp, @NonNull TextView tvMinuteCast,
      @NonNull TextView tvRealFeel, @NonNull AppCompatTextView tvTemp,
      @NonNull TextView tvTitleHumidity, @NonNull TextView tvTitleRealFeel,
      @NonNull TextView tvTitleWind, @NonNull TextView tvWeatherDesc, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgAlertArrow = imgAlertArrow;
    this.imgAlertList = imgAlertList;
    this.imgDown = imgDown;
    this.imgHumidity = imgHumidity;
    this.imgMinuteArrow = imgMinuteArrow;
    this.imgRealfeel = imgRealfeel;
    this.imgUp = imgUp;
    this.imgWind = imgWind;
    this.lyAlert = lyAlert;
    this.lyMinuteCast = lyMinuteCast;
    this.lyTempMaxMin = lyTempMaxMin;
    this.tvAlertTitle = tvAlertTitle;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMinuteCast = tvMinuteCast;
    this.tvRealFeel = tvRealFeel;
    this.tvTemp = tvTemp;
    this.tvTitleHumidity = tvTitleHumidity;
    this.tvTitleRealFeel = tvTitleRealFeel;
    this.tvTitleWind = tvTitleWind;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWind = tvWind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout stored at construction, typed as View for the ViewBinding
    // contract.
    return rootView;
  }

  @NonNull
  public static HolderCurrent3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCurrent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, not parent, and bind can
    // search beneath it; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.holder_current_3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCurrent3Binding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by name.
    int id;
    // Labeled block whose breaks all lead to the single error path after it; only a fully resolved
    // set of views reaches the return inside.
    missingId: {
      // id is overwritten before each lookup, so it names the view that failed: with img_alert
      // through img_down present but img_humidity absent, the break leaves id at img_humidity.
      id = R.ViewIds.img_alert;
      // findChildViewById searches beneath rootView; the cast throws ClassCastException when the
      // found view is not an ImageView.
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

      id = R.ViewIds.img_minute_arrow;
      ImageView imgMinuteArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMinuteArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_realfeel;
      ImageView imgRealfeel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRealfeel == null) {
        break missingId;
      }

      id = R.ViewIds.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind;
      ImageView imgWind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWind == null) {
        break missingId;
      }

      id = R.ViewIds.ly_alert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAlert == null) {
        break missingId;
      }

      // Reordering these lookups changes only which missing ID is reported first when several are
      // absent; the result is the same when all exist.
      id = R.ViewIds.ly_minute_cast;
      RelativeLayout lyMinuteCast = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMinuteCast == null) {
        break missingId;
      }

      id = R.ViewIds.ly_temp_max_min;
      LinearLayout lyTempMaxMin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTempMaxMin == null) {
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
      TextView tvMinuteCast = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.ViewIds.tv_title_humidity;
      TextView tvTitleHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_real_feel;
      TextView tvTitleRealFeel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRealFeel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_wind;
      TextView tvTitleWind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWind == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since many parameters share a
      // type and a swap would still compile; rootView is cast to ConstraintLayout here.
      return new HolderCurrent3Binding((ConstraintLayout) rootView, imgAlert, imgAlertArrow,
          imgAlertList, imgDown, imgHumidity, imgMinuteArrow, imgRealfeel, imgUp, imgWind, lyAlert,
          lyMinuteCast, lyTempMaxMin, tvAlertTitle, tvHumidity, tvMaxTemp, tvMinTemp, tvMinuteCast,
          tvRealFeel, tvTemp, tvTitleHumidity, tvTitleRealFeel, tvTitleWind, tvWeatherDesc, tvWind);
    }
    // Converts the numeric ID of the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, and no binding is returned
    // when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
