/*
 * Binds the item_current_style layout: a ConstraintLayout root with a selection image, a
 * RatioImageView for the theme and a title text. bind looks up four children, including the
 * ly_img_theme MaterialCardView, but stores only three of them with the root. The first missing
 * child ends binding with a NullPointerException naming it. Both inflate overloads finish by
 * calling bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemCurrentStyleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgSelected;

  /**
   * A child of another class under img_theme makes bind throw ClassCastException.
   */
  public final RatioImageView imgTheme;

  public final TextView tvTitle;

  public ItemCurrentStyleBinding(ConstraintLayout rootView,
      ImageView imgSelected, RatioImageView imgTheme,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgTheme = imgTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCurrentStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached by addView when
   * attachToParent is true, and that case needs a non-null parent.
   */
  public static ItemCurrentStyleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCurrentStyleBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.ViewIds.img_theme;
      RatioImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      // ly_img_theme must be present for bind to succeed, but no field keeps it. It is checked
      // before tv_title, so if both are missing the message names ly_img_theme.
      id = R.ViewIds.ly_img_theme;
      MaterialCardView lyImgTheme = ViewBindings.findChildViewById(rootView, id);
      if (lyImgTheme == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCurrentStyleBinding((ConstraintLayout) rootView, imgSelected, imgTheme,
          tvTitle);
    }
    // Converts the id that failed into its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
