/*
 * Wraps the root of the item_background_preview layout, a ConstraintLayout, and exposes only that
 * root. bind requires two RatioImageView children, img_background and view_background, and throws
 * a NullPointerException naming the first missing one before it builds the binding.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemBackgroundPreviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Takes the root only and checks no children.
   */
  public ItemBackgroundPreviewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBackgroundPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBackgroundPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast sits between the two lookups, so a root that is not a ConstraintLayout but has
   * img_background fails with ClassCastException before view_background is checked.
   */
  public static ItemBackgroundPreviewBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.img_background;
      RatioImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.view_background;
      RatioImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Passes the cast reference, which is the same object as rootView.
      return new ItemBackgroundPreviewBinding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
