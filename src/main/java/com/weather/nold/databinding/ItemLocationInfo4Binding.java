/*
 * Gives typed access to the item_location_info4 layout, whose root is a FrameLayout. The layout
 * holds a shaped background image, a Lottie icon, a notification tag image, a TextClock and four
 * text views. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the children in a fixed order and builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLocationInfo4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgBg;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final ImageView tagNotification;

  /**
   * TextClock formats and refreshes the current time on its own; the binding only holds the
   * reference.
   */
  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvAdmin;

  /**
   * Typed as AppCompatTextView, so the view found at tv_location must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherDesc;

  public ItemLocationInfo4Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgBg, @NonNull LottieAnimationView imgIcon,
      @NonNull ImageView tagNotification, @NonNull TextClock tcTime, @NonNull TextView tvAdmin,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvTemp,
      @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.tagNotification = tagNotification;
    this.tcTime = tcTime;
    this.tvAdmin = tvAdmin;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back directly; parent only lends layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_location_info4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationInfo4Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first absent ID is the one reported. For example, if
    // tc_time and tv_temp were both missing, the exception would name tc_time because it is
    // checked first.
    missingId: {
      id = R.id.img_bg;
      ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The resource ID is spelled tag_nofiticaton while the field is tagNotification, so a search
      // across layouts and code must use each spelling where it applies.
      id = R.id.tag_nofiticaton;
      ImageView tagNotification = ViewBindings.findChildViewById(rootView, id);
      if (tagNotification == null) {
        break missingId;
      }

      id = R.id.tc_time;
      TextClock tcTime = ViewBindings.findChildViewById(rootView, id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      return new ItemLocationInfo4Binding((FrameLayout) rootView, imgBg, imgIcon, tagNotification,
          tcTime, tvAdmin, tvLocation, tvTemp, tvWeatherDesc);
    }
    // Turns the ID left by the failing lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
