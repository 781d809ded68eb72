/*
 * Binds item_theme_color, a MaterialCardView root with two images, img and imgChecked. inflate
 * creates the tree, adds it to a parent only when attachToParent is true, and calls bind. bind
 * looks up img and then img_checked, and either builds the holder from the root and both images or
 * throws a NullPointerException naming the first absent ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeColorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgChecked;

  public ItemThemeColorBinding(@NonNull MaterialCardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.img = img;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflated root is returned instead of parent, so bind gets the card
    // itself.
    View root = inflater.inflate(R.layout.item_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img;
      // Checked first, so a layout missing both images reports img, not img_checked.
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView at the top of item_theme_color.
      return new ItemThemeColorBinding((MaterialCardView) rootView, img, imgChecked);
    }
    // For example, with img present but img_checked absent, id holds R.id.img_checked and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
