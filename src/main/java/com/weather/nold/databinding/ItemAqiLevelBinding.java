/*
 * Binds the item_aqi_level layout: a ConstraintLayout root with a colour image, two description
 * texts, a level text and an AppCompatTextView title. bind fetches the five children in a fixed
 * order and hands them to the constructor, and both inflate overloads end in it. The first absent
 * child makes bind throw a NullPointerException that names it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAqiLevelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imgColor;

  public final TextView tvDesc;

  /**
   * Separate child with id tv_desc_1, distinct from tvDesc.
   */
  public final TextView tvDesc1;

  public final TextView tvLevel;

  /**
   * Typed as AppCompatTextView, so the tv_title child in this layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  public final AppCompatTextView tvTitle;

  public ItemAqiLevelBinding(ConstraintLayout rootView, ImageView imgColor,
      TextView tvDesc, TextView tvDesc1, TextView tvLevel,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAqiLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using the parent for layout params only; the root is added afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  public static ItemAqiLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aqi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is img_color, tv_desc, tv_desc_1, tv_level, tv_title, so if tv_desc_1 and tv_title
   * are both missing the error names tv_desc_1.
   */
  public static ItemAqiLevelBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed.
      return new ItemAqiLevelBinding((ConstraintLayout) rootView, imgColor, tvDesc, tvDesc1,
          tvLevel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
