/*
 * Binds the custom_tab_daily layout, a LinearLayout root holding a Lottie icon and two text views,
 * to final fields. inflate creates the tree and always routes it through bind, which looks up
 * img_icon, tv_temp and tv_time in that order and throws on the first one absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CustomTabDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the given references as they are; nothing here checks them, so bind is the route that
   * proves all three exist.
   */
  public CustomTabDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgIcon, @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflation rather than by the inflater; a true flag with
   * a null parent throws NullPointerException at that call.
   */
  @NonNull
  public static CustomTabDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.img_icon;
      LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast has no check, so a root that is not a LinearLayout gives ClassCastException
      // only after all three children are found.
      return new CustomTabDailyBinding((LinearLayout) rootView, imgIcon, tvTemp, tvTime);
    }
    // Turns the failed id into its resource name for the message, for example the tv_time entry
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
