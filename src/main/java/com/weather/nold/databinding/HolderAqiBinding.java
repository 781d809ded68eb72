/*
 * Binds the holder_aqi layout, a ConstraintLayout root holding a ColorsProgressBar, an info
 * button, two images, a divider line, a clickable area, a RecyclerView and four text views.
 * Inflating through either overload produces the tree and passes it to bind; callers that already
 * hold the tree call bind themselves. bind resolves the IDs in a fixed order and casts each view
 * to its field type. The first ID it cannot find stops it with a NullPointerException carrying
 * that ID's resource name. A binding is returned only when every view was found.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.ColorsProgressBar;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderAqiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ColorsProgressBar view; the cast in bind requires that class for the aqi_progress ID.
   */
  @NonNull
  public final ColorsProgressBar aqiProgress;

  @NonNull
  public final MaterialButton btnInfo;

  /**
   * Found by the img_face ID; this is the only image in this binding besides the title icon.
   */
  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line;

  /**
   * Plain View, so the layout may give this ID to any view class.
   */
  @NonNull
  public final View lyClick;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatTextView, as is tvAqiMainPollutant, while tvAqiDes and tvTitle are plain
   * TextView; each bind cast must match the layout.
   */
  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final TextView tvAqiDes;

  @NonNull
  public final AppCompatTextView tvAqiMainPollutant;

  @NonNull
  public final TextView tvTitle;

  public HolderAqiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorsProgressBar aqiProgress, @NonNull MaterialButton btnInfo,
      @NonNull ImageView imgFace, @NonNull ImageView imgTitleIcon, @NonNull View line,
      @NonNull View lyClick, @NonNull ConstraintLayout lyHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAqi, @NonNull TextView tvAqiDes,
      @NonNull AppCompatTextView tvAqiMainPollutant, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aqiProgress = aqiProgress;
    this.btnInfo = btnInfo;
    this.imgFace = imgFace;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lyClick = lyClick;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.tvAqi = tvAqi;
    this.tvAqiDes = tvAqiDes;
    this.tvAqiMainPollutant = tvAqiMainPollutant;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose XML layout attributes are dropped, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root that bind needs; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.holder_aqi, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAqiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; any break from this block leaves it set to the absent
    // view's ID.
    missingId: {
      id = ViewIds.aqi_progress;
      ColorsProgressBar aqiProgress = (ColorsProgressBar) ViewBindings.findChildViewById(rootView, ViewIds.aqi_progress);
      if (aqiProgress == null) {
        break missingId;
      }

      id = ViewIds.btn_info;
      MaterialButton btnInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, ViewIds.btn_info);
      if (btnInfo == null) {
        break missingId;
      }

      id = ViewIds.img_face;
      ImageView imgFace = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_face);
      if (imgFace == null) {
        break missingId;
      }

      id = ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      // Needs no cast because the field is a plain View; this step fails only when the ID is
      // absent.
      View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.ly_click;
      View lyClick = ViewBindings.findChildViewById(rootView, ViewIds.ly_click);
      if (lyClick == null) {
        break missingId;
      }

      id = ViewIds.ly_header;
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the lookups
      // above have succeeded and before the rest are tried.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_aqi;
      AppCompatTextView tvAqi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_aqi);
      if (tvAqi == null) {
        break missingId;
      }

      id = ViewIds.tv_aqi_des;
      TextView tvAqiDes = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_aqi_des);
      if (tvAqiDes == null) {
        break missingId;
      }

      id = ViewIds.tv_aqi_main_pollutant;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException rather than
      // the missing-view error.
      AppCompatTextView tvAqiMainPollutant = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_aqi_main_pollutant);
      if (tvAqiMainPollutant == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new HolderAqiBinding(rootView2, aqiProgress, btnInfo, imgFace, imgTitleIcon, line,
          lyClick, rootView2, recyclerView, tvAqi, tvAqiDes, tvAqiMainPollutant, tvTitle);
    }
    // For example, a missing tv_aqi_des gives a message ending in ":id/tv_aqi_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
