/*
 * Binds the item_aqi layout: a LinearLayout root with an index image and title and value text
 * views. Inflation and binding of an existing root both go through bind. bind fetches aqi_index,
 * tv_title_item and tv_value in that order and fails with a NullPointerException naming the first
 * one that is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAqiBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView aqiIndex;

  public final TextView tvTitleItem;

  public final TextView tvValue;

  public ItemAqiBinding(LinearLayout rootView, ImageView aqiIndex,
      TextView tvTitleItem, TextView tvValue) {
    this.rootView = rootView;
    this.aqiIndex = aqiIndex;
    this.tvTitleItem = tvTitleItem;
    this.tvValue = tvValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAqiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the root gets matching layout params;
   * addView runs only when attachToParent is true.
   */
  public static ItemAqiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that carries these ids; the LinearLayout cast in the return is the only
   * check on the root itself.
   */
  public static ItemAqiBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.aqi_index;
      ImageView aqiIndex = ViewBindings.findChildViewById(rootView, id);
      if (aqiIndex == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAqiBinding((LinearLayout) rootView, aqiIndex, tvTitleItem, tvValue);
    }
    // Only reachable after a failed lookup, so id always holds the missing child's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
