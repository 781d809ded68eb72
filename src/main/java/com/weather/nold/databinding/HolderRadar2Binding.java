/*
 * Binds holder_radar_2: a RelativeLayout root with two ImageViews, a FrameLayout held as
 * mapHolder, and a title TextView. inflate() inflates without attaching, adds the root to the
 * parent when asked, then calls bind(). bind() finds the four children in order and throws naming
 * the first one absent. The root itself fills both rootView and rlRoot.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderRadar2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgRadarShan;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final FrameLayout mapHolder;

  @NonNull
  public final TextView tvMapTitle;

  /**
   * Stores the views as given. bind() supplies the root for both rootView and rlRoot, so those two
   * fields are one object.
   */
  public HolderRadar2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgRadarShan, @NonNull RelativeLayout rlRoot,
      @NonNull FrameLayout mapHolder, @NonNull TextView tvMapTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgRadarShan = imgRadarShan;
    this.rlRoot = rlRoot;
    this.mapHolder = mapHolder;
    this.tvMapTitle = tvMapTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRadar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout root. Attaching is a separate addView
   * call that needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HolderRadar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_radar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRadar2Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.ViewIds.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.ViewIds.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_radar_shan;
      ImageView imgRadarShan = ViewBindings.findChildViewById(rootView, R.ViewIds.img_radar_shan);
      if (imgRadarShan == null) {
        break missingId;
      }

      // rlRoot is the root cast to RelativeLayout, not a looked-up child. A root of another type
      // throws ClassCastException here, after img_arrow and img_radar_shan have been found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The generic lookup result is cast to FrameLayout on assignment, so a view with this ID but
      // a different class throws ClassCastException rather than reaching the break.
      id = R.ViewIds.map_holder;
      FrameLayout mapHolder = ViewBindings.findChildViewById(rootView, R.ViewIds.map_holder);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.ViewIds.tv_map_title;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_map_title);
      if (tvMapTitle == null) {
        break missingId;
      }

      return new HolderRadar2Binding((RelativeLayout) rootView, imgArrow, imgRadarShan, rlRoot,
          mapHolder, tvMapTitle);
    }
    // Only a break reaches here. The message uses the resource name of the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
