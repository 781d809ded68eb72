/*
 * Binds the detailed hourly-forecast card layout, rooted in a ConstraintLayout, to eighteen final
 * child references: a card, a Lottie icon, a TimelineView, six ImageViews and nine TextViews. Both
 * inflate overloads end in bind. bind checks all eighteen ids in field order and stops at the
 * first one missing, so it never returns a partly filled binding. The constructor performs no
 * checks and stores whatever it is given.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForecast1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardHolder;

  @NonNull
  public final ImageView imgDewPoint;

  @NonNull
  public final ImageView imgHumidity;

  /**
   * Typed as LottieAnimationView, unlike the other img fields, so the layout must declare that
   * class for img_icon.
   */
  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final ImageView imgJiangyu;

  @NonNull
  public final ImageView imgPrecip;

  @NonNull
  public final ImageView imgWind;

  @NonNull
  public final ImageView imgWindDirection;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvDewPoint;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvJiangyu;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindDirection;

  /**
   * The argument order mirrors the field order, and bind passes its views in the same sequence.
   * Adding a view means changing the fields, this signature and the call in bind together.
   */
  public ItemHourlyForecast1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardHolder, @NonNull ImageView imgDewPoint,
      @NonNull ImageView imgHumidity, @NonNull LottieAnimationView imgIcon,
      @NonNull ImageView imgJiangyu, @NonNull ImageView imgPrecip, @NonNull ImageView imgWind,
      @NonNull ImageView imgWindDirection, @NonNull TimelineView timeLine,
      @NonNull TextView tvDewPoint, @NonNull TextView tvHour, @NonNull TextView tvHumidity,
      @NonNull TextView tvJiangyu, @NonNull TextView tvPrecip, @NonNull TextView tvTemp,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWind,
      @NonNull TextView tvWindDirection) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.imgDewPoint = imgDewPoint;
    this.imgHumidity = imgHumidity;
    this.imgIcon = imgIcon;
    this.imgJiangyu = imgJiangyu;
    this.imgPrecip = imgPrecip;
    this.imgWind = imgWind;
    this.imgWindDirection = imgWindDirection;
    this.timeLine = timeLine;
    this.tvDewPoint = tvDewPoint;
    this.tvHour = tvHour;
    this.tvHumidity = tvHumidity;
    this.tvJiangyu = tvJiangyu;
    this.tvPrecip = tvPrecip;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWind = tvWind;
    this.tvWindDirection = tvWindDirection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecast1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the layout gets no parent-derived layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, reaches bind and its
    // ConstraintLayout cast. Attachment is then done by addView, which throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.item_hourly_forecast_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecast1Binding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.card_holder;
      // Keeping each id assignment ahead of its lookup is what makes the error name the right
      // view; swapping them would report the previous id.
      final var cardHolder = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_holder);
      if (cardHolder == null) {
        break missingId;
      }
      id = R.id.img_dew_point;
      final var imgDewPoint = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_dew_point);
      if (imgDewPoint == null) {
        break missingId;
      }
      id = R.id.img_humidity;
      final var imgHumidity = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_humidity);
      if (imgHumidity == null) {
        break missingId;
      }
      id = R.id.img_icon;
      final var imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }
      // Lookups that pass the null check still cast unconditionally. A view with a matching id but
      // an unrelated class throws ClassCastException instead of the missing-view exception.
      id = R.id.img_jiangyu;
      final var imgJiangyu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_jiangyu);
      if (imgJiangyu == null) {
        break missingId;
      }
      id = R.id.img_precip;
      final var imgPrecip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_precip);
      if (imgPrecip == null) {
        break missingId;
      }
      id = R.id.img_wind;
      final var imgWind = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_wind);
      if (imgWind == null) {
        break missingId;
      }
      id = R.id.img_wind_direction;
      final var imgWindDirection = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_wind_direction);
      if (imgWindDirection == null) {
        break missingId;
      }
      id = R.id.time_line;
      final var timeLine = (TimelineView) ViewBindings.findChildViewById(rootView, R.id.time_line);
      if (timeLine == null) {
        break missingId;
      }
      id = R.id.tv_dew_point;
      final var tvDewPoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dew_point);
      if (tvDewPoint == null) {
        break missingId;
      }
      id = R.id.tv_hour;
      final var tvHour = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }
      id = R.id.tv_humidity;
      final var tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_humidity);
      if (tvHumidity == null) {
        break missingId;
      }
      id = R.id.tv_jiangyu;
      final var tvJiangyu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_jiangyu);
      if (tvJiangyu == null) {
        break missingId;
      }
      id = R.id.tv_precip;
      final var tvPrecip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_precip);
      if (tvPrecip == null) {
        break missingId;
      }
      id = R.id.tv_temp;
      final var tvTemp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_temp);
      if (tvTemp == null) {
        break missingId;
      }
      id = R.id.tv_weather_desc;
      final var tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_weather_desc);
      if (tvWeatherDesc == null) {
        break missingId;
      }
      id = R.id.tv_wind;
      final var tvWind = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wind);
      if (tvWind == null) {
        break missingId;
      }
      id = R.id.tv_wind_direction;
      final var tvWindDirection = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wind_direction);
      if (tvWindDirection == null) {
        break missingId;
      }
      // With all eighteen children found, the root is cast to ConstraintLayout here, so a root of
      // another class fails only at this final step.
      return new ItemHourlyForecast1Binding((ConstraintLayout) rootView, cardHolder, imgDewPoint,
          imgHumidity, imgIcon, imgJiangyu, imgPrecip, imgWind, imgWindDirection, timeLine,
          tvDewPoint, tvHour, tvHumidity, tvJiangyu, tvPrecip, tvTemp, tvWeatherDesc, tvWind,
          tvWindDirection);
    }
    // For instance, if only tv_wind_direction is absent, the first seventeen lookups succeed and
    // id ends as R.id.tv_wind_direction. Its resource name is appended after the fixed message
    // prefix.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
