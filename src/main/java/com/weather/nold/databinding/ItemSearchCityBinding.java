/*
 * Binds item_search_city, a FrameLayout root holding a tag image, an admin text and a location
 * text. inflate creates the tree, adds it to a parent only when asked, and defers to bind. bind
 * checks four IDs in order, img_tag, ly_location, tv_admin and tv_location, and builds the holder
 * from the root and three of those views. The first ID that is not found aborts the binding with a
 * NullPointerException.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchCityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvLocation;

  public ItemSearchCityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgTag,
      @NonNull TextView tvAdmin, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.tvAdmin = tvAdmin;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root instead of parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.ly_location;
      // ly_location must be present for bind to succeed, even though the constructor takes no
      // LinearLayout and the holder does not keep it.
      LinearLayout lyLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyLocation == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root cast requires the top of item_search_city to be a FrameLayout.
      return new ItemSearchCityBinding((FrameLayout) rootView, imgTag, tvAdmin, tvLocation);
    }
    // Checks stop at the first miss: a layout lacking tv_admin fails with tv_admin's name whether
    // or not tv_location exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
