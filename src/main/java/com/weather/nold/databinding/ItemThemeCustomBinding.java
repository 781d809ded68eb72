/*
 * Binds item_theme_custom, a MaterialCardView root, to a holder that keeps the root and one
 * background view. inflate builds the tree and passes it to bind. bind requires card_title,
 * img_selected, tv_title and view_background, checked in that order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeCustomBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View viewBackground;

  public ItemThemeCustomBinding(@NonNull MaterialCardView rootView,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the card root; parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.item_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.card_title;
      // card_title, img_selected and tv_title must be present for bind to succeed, but only
      // view_background is kept alongside the root.
      MaterialCardView cardTitle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      // No cast, so view_background may be any View class in the layout.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root cast requires item_theme_custom to start with a MaterialCardView.
      return new ItemThemeCustomBinding((MaterialCardView) rootView, viewBackground);
    }
    // Checks stop at the first miss: a layout missing img_selected and view_background reports
    // img_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
