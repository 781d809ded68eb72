/*
 * Binds the holder_aqi_2 layout, a ConstraintLayout root holding a ColorsProgressBar, an info
 * button, an icon, a divider line, a clickable area, a RecyclerView and two text views. A tree
 * enters bind either from the inflate overloads or from a caller that inflated it elsewhere. bind
 * checks the required IDs one by one in a fixed order and stops at the first that is absent,
 * turning its ID into the NullPointerException message. Only when all checks pass does it build
 * the binding, whose final fields then refer to views inside that one tree.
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

public final class HolderAqi2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ColorsProgressBar view; bind casts the view with this ID to that class, so any other class
   * throws ClassCastException.
   */
  @NonNull
  public final ColorsProgressBar aqiProgress;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line;

  /**
   * Kept as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View lyClick;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as AppCompatTextView rather than TextView, so the cast in bind requires that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvAqi;

  @NonNull
  public final TextView tvTitle;

  public HolderAqi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ColorsProgressBar aqiProgress, @NonNull MaterialButton btnInfo,
      @NonNull ImageView imgTitleIcon, @NonNull View line, @NonNull View lyClick,
      @NonNull ConstraintLayout lyHeader, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAqi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aqiProgress = aqiProgress;
    this.btnInfo = btnInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lyClick = lyClick;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.tvAqi = tvAqi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAqi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; add it to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAqi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the method gets the layout root back, not the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.holder_aqi_2, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but no parent was passed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAqi2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id naming the child that
    // was not found.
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

      id = ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.ly_click;
      // Needs no cast: whatever view has this ID is accepted, so this step fails only when the ID
      // is absent.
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
      // before this line have already succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_aqi;
      // tv_aqi is AppCompatTextView here and TextView in HolderAqi3Binding; each cast must match
      // the view class in its own layout.
      AppCompatTextView tvAqi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_aqi);
      if (tvAqi == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderAqi2Binding(rootView2, aqiProgress, btnInfo, imgTitleIcon, line, lyClick,
          rootView2, recyclerView, tvAqi, tvTitle);
    }
    // For example, a missing tv_title gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
