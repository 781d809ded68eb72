/*
 * Holds references to the item_wind_info layout: a LinearLayout root, one ImageView and four
 * TextViews for time, wind, wind direction and gust. Callers get an instance either from inflate,
 * which inflates the layout and passes it on, or from bind on an existing view. bind resolves the
 * five children in a fixed order, img_wind_direction first and tv_wind_gust last. Any absent child
 * ends it with a NullPointerException naming that child.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWindInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgWindDirection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindGust;

  public ItemWindInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWindDirection,
      @NonNull TextView tvTime, @NonNull TextView tvWind, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindGust) {
    this.rootView = rootView;
    this.imgWindDirection = imgWindDirection;
    this.tvTime = tvTime;
    this.tvWind = tvWind;
    this.tvWindDirection = tvWindDirection;
    this.tvWindGust = tvWindGust;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is used only for layout params. Attaching
    // is done explicitly below, and doing so with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wind_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. When a lookup returns null, break skips
    // straight to the throw with that ID.
    missingId: {
      id = R.ViewIds.img_wind_direction;
      ImageView imgWindDirection = (ImageView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.img_wind_direction);
      if (imgWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_time;
      // Lookups run in order, so a layout lacking both tv_time and tv_wind reports only tv_time.
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind;
      TextView tvWind = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind);
      if (tvWind == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_direction;
      TextView tvWindDirection = (TextView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.tv_wind_direction);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_gust;
      // If the first four lookups succeed and this one fails, id is tv_wind_gust when the block
      // exits.
      TextView tvWindGust = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind_gust);
      if (tvWindGust == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // cast is reached only after all five lookups succeed.
      return new ItemWindInfoBinding((LinearLayout) rootView, imgWindDirection, tvTime, tvWind,
          tvWindDirection, tvWindGust);
    }
    // Resolves the stored ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
