/*
 * Holds typed references to every view in one inflated detail card: a LinearLayout root with
 * icons, row layouts and title, value and unit text views for dew point, humidity, precipitation,
 * pressure, UV, visibility and wind. Both inflate() overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then hand the root to bind(). bind() resolves each
 * required child by ID in a fixed order and throws on the first one that is absent. If every
 * lookup succeeds, bind() calls the constructor, which only stores the views, apart from the
 * pressure row, which it fetches again from the root.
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

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() passes this same view in the lyRoot slot, so after bind() both
   * fields refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icDewpoint;

  @NonNull
  public final ImageView icHumidity;

  @NonNull
  public final ImageView icPrecipitation;

  @NonNull
  public final ImageView icPressure;

  @NonNull
  public final ImageView icUv;

  @NonNull
  public final ImageView icVisibility;

  @NonNull
  public final ImageView icWind;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final ImageView imgWindDirection;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout lyDewPoint;

  @NonNull
  public final RelativeLayout lyHumidity;

  @NonNull
  public final RelativeLayout lyPrecipitation;

  /**
   * When built by bind(), this is the root itself cast to LinearLayout, not a separate child found
   * by ID.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RelativeLayout lyUvIndex;

  @NonNull
  public final RelativeLayout lyVisibility;

  /** ly_pressure: bind() checks it exists; it is looked up again here from the root. */
  @NonNull
  public final RelativeLayout lyPressure;

  @NonNull
  public final RelativeLayout lyWind;

  @NonNull
  public final TextView tvDewpointTitle;

  @NonNull
  public final TextView tvDewpointValue;

  @NonNull
  public final TextView tvHumidityTitle;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvNvValue;

  @NonNull
  public final TextView tvPrecipitationTitle;

  @NonNull
  public final TextView tvPrecipitationValue;

  @NonNull
  public final TextView tvPressureTitle;

  @NonNull
  public final TextView tvPressureUnit;

  @NonNull
  public final TextView tvPressureValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUvTitle;

  @NonNull
  public final TextView tvVisibilityTitle;

  @NonNull
  public final TextView tvVisibilityUnit;

  @NonNull
  public final TextView tvVisibilityValue;

  @NonNull
  public final TextView tvWindTitle;

  @NonNull
  public final TextView tvWindUnit;

  @NonNull
  public final TextView tvWindValue;

  public HolderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icDewpoint,
      @NonNull ImageView icHumidity, @NonNull ImageView icPrecipitation,
      @NonNull ImageView icPressure, @NonNull ImageView icUv, @NonNull ImageView icVisibility,
      @NonNull ImageView icWind, @NonNull ImageView imgTitleIcon, @NonNull ImageView imgWindDirection,
      @NonNull View line, @NonNull RelativeLayout lyDewPoint, @NonNull RelativeLayout lyHumidity,
      @NonNull RelativeLayout lyPrecipitation, @NonNull LinearLayout lyRoot,
      @NonNull RelativeLayout lyUvIndex, @NonNull RelativeLayout lyVisibility,
      @NonNull RelativeLayout lyWind, @NonNull TextView tvDewpointTitle,
      @NonNull TextView tvDewpointValue, @NonNull TextView tvHumidityTitle,
      @NonNull TextView tvHumidityValue, @NonNull TextView tvNvValue,
      @NonNull TextView tvPrecipitationTitle, @NonNull TextView tvPrecipitationValue,
      @NonNull TextView tvPressureTitle, @NonNull TextView tvPressureUnit,
      @NonNull TextView tvPressureValue, @NonNull TextView tvTitle, @NonNull TextView tvUvTitle,
      @NonNull TextView tvVisibilityTitle, @NonNull TextView tvVisibilityUnit,
      @NonNull TextView tvVisibilityValue, @NonNull TextView tvWindTitle,
      @NonNull TextView tvWindUnit, @NonNull TextView tvWindValue) {
    this.rootView = rootView;
    this.icDewpoint = icDewpoint;
    this.icHumidity = icHumidity;
    this.icPrecipitation = icPrecipitation;
    this.icPressure = icPressure;
    this.icUv = icUv;
    this.icVisibility = icVisibility;
    this.icWind = icWind;
    this.imgTitleIcon = imgTitleIcon;
    this.imgWindDirection = imgWindDirection;
    this.line = line;
    this.lyDewPoint = lyDewPoint;
    this.lyHumidity = lyHumidity;
    this.lyPrecipitation = lyPrecipitation;
    this.lyRoot = lyRoot;
    this.lyUvIndex = lyUvIndex;
    this.lyVisibility = lyVisibility;
    this.lyWind = lyWind;
    // findViewById searches the root and its descendants. If the tree has no ly_pressure, it
    // returns null and this field holds null.
    this.lyPressure = rootView.findViewById(R.ViewIds.ly_pressure);
    this.tvDewpointTitle = tvDewpointTitle;
    this.tvDewpointValue = tvDewpointValue;
    this.tvHumidityTitle = tvHumidityTitle;
    this.tvHumidityValue = tvHumidityValue;
    this.tvNvValue = tvNvValue;
    this.tvPrecipitationTitle = tvPrecipitationTitle;
    this.tvPrecipitationValue = tvPrecipitationValue;
    this.tvPressureTitle = tvPressureTitle;
    this.tvPressureUnit = tvPressureUnit;
    this.tvPressureValue = tvPressureValue;
    this.tvTitle = tvTitle;
    this.tvUvTitle = tvUvTitle;
    this.tvVisibilityTitle = tvVisibilityTitle;
    this.tvVisibilityUnit = tvVisibilityUnit;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWindTitle = tvWindTitle;
    this.tvWindUnit = tvWindUnit;
    this.tvWindValue = tvWindValue;
  }

  /**
   * For an instance made by inflate(), this is the freshly inflated layout root. It is already in
   * the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent from which to
   * build layout params. Nothing is attached, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. The parent, if given, is still used to build layout params. Attaching is a separate
   * addView call, so passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind(), so if bind() then throws, the inflated root is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below the root. Example: if
   * ic_uv is absent, the first four lookups succeed, id holds ic_uv's ID when the break runs, and
   * the exception message names that resource. If several views are missing, only the earliest one
   * in this order is reported.
   */
  @NonNull
  public static HolderDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      // id is set before each lookup, not after, so at any break it holds the ID that was just
      // tried.
      id = R.ViewIds.ic_dewpoint;
      ImageView icDewpoint = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_dewpoint);
      if (icDewpoint == null) {
        break missingId;
      }

      id = R.ViewIds.ic_humidity;
      ImageView icHumidity = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_humidity);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.ic_precipitation;
      ImageView icPrecipitation = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_precipitation);
      if (icPrecipitation == null) {
        break missingId;
      }

      id = R.ViewIds.ic_pressure;
      ImageView icPressure = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_pressure);
      if (icPressure == null) {
        break missingId;
      }

      id = R.ViewIds.ic_uv;
      ImageView icUv = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_uv);
      if (icUv == null) {
        break missingId;
      }

      id = R.ViewIds.ic_visibility;
      ImageView icVisibility = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_visibility);
      if (icVisibility == null) {
        break missingId;
      }

      id = R.ViewIds.ic_wind;
      ImageView icWind = ViewBindings.findChildViewById(rootView, R.ViewIds.ic_wind);
      if (icWind == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.img_wind_direction;
      ImageView imgWindDirection = ViewBindings.findChildViewById(rootView, R.ViewIds.img_wind_direction);
      if (imgWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, R.ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.ly_dew_point;
      RelativeLayout lyDewPoint = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_dew_point);
      if (lyDewPoint == null) {
        break missingId;
      }

      // ly_header must exist, or binding fails here. The view found is not stored in any field or
      // passed on.
      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.ly_humidity;
      RelativeLayout lyHumidity = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_humidity);
      if (lyHumidity == null) {
        break missingId;
      }

      id = R.ViewIds.ly_precipitation;
      RelativeLayout lyPrecipitation = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_precipitation);
      if (lyPrecipitation == null) {
        break missingId;
      }

      // This local is dropped after the null check and is not among the constructor arguments.
      id = R.ViewIds.ly_pressure;
      RelativeLayout lyPressure = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_pressure);
      if (lyPressure == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. A root that is not a LinearLayout passes the
      // first fifteen lookups and then throws ClassCastException here, instead of the missing-view
      // error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.ViewIds.ly_uv_index;
      RelativeLayout lyUvIndex = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_uv_index);
      if (lyUvIndex == null) {
        break missingId;
      }

      id = R.ViewIds.ly_visibility;
      RelativeLayout lyVisibility = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_visibility);
      if (lyVisibility == null) {
        break missingId;
      }

      id = R.ViewIds.ly_wind;
      RelativeLayout lyWind = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_wind);
      if (lyWind == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dewpoint_title;
      TextView tvDewpointTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_dewpoint_title);
      if (tvDewpointTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_dewpoint_value;
      TextView tvDewpointValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_dewpoint_value);
      if (tvDewpointValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_humidity_title;
      TextView tvHumidityTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_humidity_title);
      if (tvHumidityTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_humidity_value;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_humidity_value);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nv_value;
      TextView tvNvValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_nv_value);
      if (tvNvValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_precipitation_title;
      TextView tvPrecipitationTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_precipitation_title);
      if (tvPrecipitationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_precipitation_value;
      TextView tvPrecipitationValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_precipitation_value);
      if (tvPrecipitationValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pressure_title;
      TextView tvPressureTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_pressure_title);
      if (tvPressureTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pressure_unit;
      TextView tvPressureUnit = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_pressure_unit);
      if (tvPressureUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pressure_value;
      TextView tvPressureValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_pressure_value);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_uv_title;
      TextView tvUvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_uv_title);
      if (tvUvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_visibility_title;
      TextView tvVisibilityTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_visibility_title);
      if (tvVisibilityTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_visibility_unit;
      TextView tvVisibilityUnit = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_visibility_unit);
      if (tvVisibilityUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_visibility_value;
      TextView tvVisibilityValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_visibility_value);
      if (tvVisibilityValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_title;
      TextView tvWindTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind_title);
      if (tvWindTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_unit;
      TextView tvWindUnit = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind_unit);
      if (tvWindUnit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_value;
      TextView tvWindValue = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_wind_value);
      if (tvWindValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's positional order. rootView2 fills the lyRoot slot,
      // and the same root, cast again, fills the rootView slot.
      return new HolderDetailBinding((LinearLayout) rootView, icDewpoint, icHumidity,
          icPrecipitation, icPressure, icUv, icVisibility, icWind, imgTitleIcon, imgWindDirection,
          line, lyDewPoint, lyHumidity, lyPrecipitation, rootView2, lyUvIndex, lyVisibility, lyWind,
          tvDewpointTitle, tvDewpointValue, tvHumidityTitle, tvHumidityValue, tvNvValue,
          tvPrecipitationTitle, tvPrecipitationValue, tvPressureTitle, tvPressureUnit,
          tvPressureValue, tvTitle, tvUvTitle, tvVisibilityTitle, tvVisibilityUnit,
          tvVisibilityValue, tvWindTitle, tvWindUnit, tvWindValue);
    }
    // Only a break reaches this line. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException if the root's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate() overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
