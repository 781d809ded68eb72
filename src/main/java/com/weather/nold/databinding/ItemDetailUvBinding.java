/*
 * Maps the UV detail layout's views, including a ColorsProgressBar, to typed fields. inflate
 * inflates the layout and forwards the root to bind. bind walks through the required ids in order,
 * and a missing id fails with a NullPointerException naming it. If all ids are found, bind
 * constructs the binding, and callers update the views through its fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.weather.nold.customview.ColorsProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailUvBinding implements ViewBinding {
  /**
   * Inflated root; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView indexView;

  /**
   * Must be an AppCompatTextView in the layout, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatTextView phaseView;

  /**
   * Custom progress view found under uv_progress.
   */
  @NonNull
  public final ColorsProgressBar progressBar;

  /**
   * The title, description and index parameters are consecutive TextViews. Their order decides
   * which field each one fills, and a swap is not caught when compiling.
   */
  public ItemDetailUvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ConstraintLayout root, @NonNull TextView titleView, @NonNull TextView descView,
      @NonNull TextView indexView, @NonNull AppCompatTextView phaseView,
      @NonNull ColorsProgressBar progressBar) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.root = root;
    this.titleView = titleView;
    this.descView = descView;
    this.indexView = indexView;
    this.phaseView = phaseView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailUvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailUvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent contributes only layout params. Attaching is explicit
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_uv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailUvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so the break path always reports the view that
    // failed. With only uv_progress absent, all six earlier lookups pass and the message names
    // uv_progress.
    missingId: {
      id = R.ViewIds.guide_line;
      // The guideline and header layout are required, but neither is stored in the binding.
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header_uv;
      LinearLayout lyHeaderUv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderUv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout. The cast happens before
      // the text views are looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_uv_desc;
      TextView uvDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uvDescView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_uv_index;
      TextView uvIndexView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uvIndexView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_uv_phase;
      // Both this view and the progress bar below are cast to specific classes, and a mismatch
      // throws ClassCastException.
      AppCompatTextView uvPhaseView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (uvPhaseView == null) {
        break missingId;
      }

      id = R.ViewIds.uv_progress;
      ColorsProgressBar uvProgress =
          (ColorsProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uvProgress == null) {
        break missingId;
      }

      // The views go to the constructor in field order: title, description, index, phase,
      // progress.
      return new ItemDetailUvBinding((ConstraintLayout) rootView, iconView, root, titleView,
          uvDescView, uvIndexView, uvPhaseView, uvProgress);
    }
    // Looks up the failed id's resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
