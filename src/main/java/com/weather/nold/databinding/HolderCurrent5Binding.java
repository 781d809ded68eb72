/*
 * Keeps typed references to the child views of the holder_current_5 layout, so callers read final
 * fields instead of searching the view tree themselves. A binding is made by inflate, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that already
 * exists. bind resolves each child ID in a fixed order and builds the object only when all of them
 * are found. If a child is absent, bind throws a NullPointerException naming the first missing ID,
 * so the layout and this class must agree on every ID and view class. The fields never change
 * after construction.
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

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.ForceTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only by the constructor, so one binding stays tied to the single
 * view tree it was built from; inflating again needs a new binding.
 */
public final class HolderCurrent5Binding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout as its last step, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertArrow;

  @NonNull
  public final ImageView imgAlertList;

  @NonNull
  public final ImageView imgDown;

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

  /**
   * Typed as plain View, so bind does no cast for line_1 or line_2 and accepts a view of any class
   * with those IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout lyAlert;

  @NonNull
  public final RelativeLayout lyMinuteCast;

  /**
   * A project view class; bind casts to it, so the layout must declare ForceTextView or a subclass
   * for tv_alert_title.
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
  public final TextView tvMinuteCast;

  @NonNull
  public final TextView tvRealFeel;

  /**
   * Unlike the other text fields this is an AppCompatTextView, and the cast in bind throws
   * ClassCastException if the view found for tv_temp is not an instance of that class.
   */
  @NonNull
  public final AppCompatTextView tvTemp;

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
   * Only stores the given views and performs no lookup or null check, so a caller using it
   * directly instead of bind must pass views from one tree itself.
   */
  public HolderCurrent5Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardHolder, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertArrow, @NonNull ImageView imgAlertList,
      @NonNull ImageView imgDown, @NonNull ImageView imgHumidity,
      @NonNull ImageView imgMinuteArrow, @NonNull ImageView imgRealfeel, @NonNull ImageView imgUp,
      @NonNull ImageView imgWind, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout lyAlert, @NonNull RelativeLayout lyMinuteCast,
      @NonNull ForceTextView tvAlertTitle, @NonNull TextView tvHumidity, @NonNull TextView tvMaxTemp,
      @NonNull TextView tvMinTemp, @NonNull TextView tvMinuteCast, @NonNull TextView tvRealFeel,
      @NonNull AppCompatTextView tvTemp, @NonNull TextView tvTitleHumidity,
      @NonNull TextView tvTitleRealFeel, @NonNull TextView tvTitleWind,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.imgAlert = imgAlert;
    this.imgAlertArrow = imgAlertArrow;
    this.imgAlertList = imgAlertList;
    this.imgDown = imgDown;
    this.imgHumidity = imgHumidity;
    this.imgMinuteArrow = imgMinuteArrow;
    this.imgRealfeel = imgRealfeel;
    this.imgUp = imgUp;
    this.imgWind = imgWind;
    this.line1 = line1;
    this.line2 = line2;
    this.lyAlert = lyAlert;
    this.lyMinuteCast = lyMinuteCast;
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

  /**
   * ViewBinding contract: returns the stored root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static HolderCurrent5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCurrent5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent
    // type, while attachToRoot stays false so the returned view is the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.holder_current_5, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; with a null parent this throws NullPointerException
      // after the layout has already been inflated.
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one made by inflate. Example: if card_holder and img_alert
   * are found but img_alert_arrow is absent, id holds the img_alert_arrow value at the break, the
   * message names img_alert_arrow, and no later ID is checked.
   */
  @NonNull
  public static HolderCurrent5Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips its return, so the code after
    // the block runs only on failure.
    missingId: {
      // id is assigned before every lookup so that at any break it holds the ID just searched for;
      // dropping one of these assignments would make the message report the previous ID instead.
      id = R.ViewIds.card_holder;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view error below.
      MaterialCardView cardHolder = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.ViewIds.card_holder);
      if (cardHolder == null) {
        break missingId;
      }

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

      id = R.ViewIds.img_humidity;
      ImageView imgHumidity = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_humidity);
      if (imgHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.img_minute_arrow;
      ImageView imgMinuteArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_minute_arrow);
      if (imgMinuteArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_realfeel;
      ImageView imgRealfeel = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_realfeel);
      if (imgRealfeel == null) {
        break missingId;
      }

      id = R.ViewIds.img_up;
      ImageView imgUp = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_up);
      if (imgUp == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind;
      ImageView imgWind = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_wind);
      if (imgWind == null) {
        break missingId;
      }

      id = R.ViewIds.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_2);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_alert;
      RelativeLayout lyAlert = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_alert);
      if (lyAlert == null) {
        break missingId;
      }

      // ly_humidity, ly_real_feel, ly_wind and space must all be present with these classes for
      // bind to succeed, although no field of the binding keeps them.
      id = R.ViewIds.ly_humidity;
      LinearLayout lyHumidity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_humidity);
      if (lyHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.ly_minute_cast;
      RelativeLayout lyMinuteCast = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_minute_cast);
      if (lyMinuteCast == null) {
        break missingId;
      }

      id = R.ViewIds.ly_real_feel;
      LinearLayout lyRealFeel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_real_feel);
      if (lyRealFeel == null) {
        break missingId;
      }

      id = R.ViewIds.ly_wind;
      LinearLayout lyWind = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_wind);
      if (lyWind == null) {
        break missingId;
      }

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

      id = R.ViewIds.tv_humidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_humidity);
      if (tvHumidity == null) {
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
      TextView tvMinuteCast = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_minute_cast);
      if (tvMinuteCast == null) {
        break missingId;
      }

      id = R.ViewIds.tv_real_feel;
      TextView tvRealFeel = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_real_feel);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      AppCompatTextView tvTemp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_humidity;
      TextView tvTitleHumidity = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title_humidity);
      if (tvTitleHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_real_feel;
      TextView tvTitleRealFeel = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title_real_feel);
      if (tvTitleRealFeel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_wind;
      TextView tvTitleWind = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title_wind);
      if (tvTitleWind == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_weather_desc);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast last, so a root that is not
      // a ConstraintLayout fails only after all children were found.
      return new HolderCurrent5Binding((ConstraintLayout) rootView, cardHolder, imgAlert,
          imgAlertArrow, imgAlertList, imgDown, imgHumidity, imgMinuteArrow, imgRealfeel, imgUp,
          imgWind, line1, line2, lyAlert, lyMinuteCast, tvAlertTitle, tvHumidity, tvMaxTemp,
          tvMinTemp, tvMinuteCast, tvRealFeel, tvTemp, tvTitleHumidity, tvTitleRealFeel,
          tvTitleWind, tvWeatherDesc, tvWind);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so when only the last lookup fails it
    // names tv_wind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
