/*
 * Binds item_theme_appwidget, a MaterialCardView root with a single RatioImageView preview.
 * inflate builds the tree and defers to bind. Because there is only one required child, bind uses
 * no labeled block: it looks up img_preview directly and throws a NullPointerException naming that
 * ID when it is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeAppwidgetBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RatioImageView imgPreview;

  public ItemThemeAppwidgetBinding(@NonNull MaterialCardView rootView,
      @NonNull RatioImageView imgPreview) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the MaterialCardView root as the return value, which bind then casts.
    View root = inflater.inflate(R.layout.item_theme_appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeAppwidgetBinding bind(@NonNull View rootView) {
    // The img_preview node must be a RatioImageView from the app's customview package, or this
    // cast fails.
    RatioImageView imgPreview =
        (RatioImageView) ViewBindings.findChildViewById(rootView, R.id.img_preview);
    if (imgPreview == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.img_preview)));
    }

    // Reached only when img_preview was found; the root itself must be a MaterialCardView.
    return new ItemThemeAppwidgetBinding((MaterialCardView) rootView, imgPreview);
  }
}
