/*
 * Binds the item_allergy layout, a RelativeLayout whose title and value text views bind fetches
 * and stores alongside the root. Both inflate overloads route to bind, which raises a
 * NullPointerException naming the first of the two text views that is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAllergyBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  public final RelativeLayout rootLayout;

  public final TextView tvTitle;

  public final TextView tvValue;

  public ItemAllergyBinding(RelativeLayout rootView, RelativeLayout rootLayout,
      TextView tvTitle, TextView tvValue) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAllergyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params; the root is attached only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  public static ItemAllergyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAllergyBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // and id is never read.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_value is checked only after tv_title is found, so when both are absent the message
      // names tv_title.
      id = R.ViewIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAllergyBinding((RelativeLayout) rootView, rootLayout, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
