/*
 * Binds the item_location_info3 layout and exposes only its RelativeLayout root. inflate inflates
 * the layout and hands the root to bind. bind first checks that the img_bg, img_icon and
 * tv_location children exist and only then builds the binding; otherwise it throws a
 * NullPointerException with the resource name of the first missing child.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLocationInfo3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLocationInfo3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location_info3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationInfo3Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // These three lookups only control whether the binding is built. A missing child makes the
    // break skip the return, and id then names that child in the error message.
    missingId: {
      id = R.id.img_bg;
      ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemLocationInfo3Binding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
