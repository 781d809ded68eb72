/*
 * Binds the item_allergy_value layout: a RelativeLayout root with a RectColorProgressBar and date
 * and value text views. inflate builds the tree and hands its root to bind, which fetches the
 * three children in that order and passes them to the constructor. The first child not found ends
 * binding with a NullPointerException carrying its resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.nold.customview.RectColorProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAllergyValueBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * A child under rect_color_progress of any other view class makes bind fail with
   * ClassCastException rather than a missing-view error.
   */
  public final RectColorProgressBar rectColorProgress;

  public final TextView tvDate;

  public final TextView tvValue;

  public ItemAllergyValueBinding(RelativeLayout rootView,
      RectColorProgressBar rectColorProgress, TextView tvDate,
      TextView tvValue) {
    this.rootView = rootView;
    this.rectColorProgress = rectColorProgress;
    this.tvDate = tvDate;
    this.tvValue = tvValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAllergyValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params, then adds the root manually if attachToParent
   * is true; a null parent with true throws.
   */
  public static ItemAllergyValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allergy_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. The children are looked up first and the RelativeLayout cast happens
   * only in the return, so a wrong root type surfaces after all three lookups pass.
   */
  public static ItemAllergyValueBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.rect_color_progress;
      RectColorProgressBar rectColorProgress = ViewBindings.findChildViewById(rootView, id);
      if (rectColorProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAllergyValueBinding((RelativeLayout) rootView, rectColorProgress, tvDate,
          tvValue);
    }
    // The message uses the package:type/entry resource name of whichever id was being checked at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
