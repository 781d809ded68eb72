/*
 * Holds references to the item_widget_round_select layout: a FrameLayout root, two ImageViews and
 * a Material ShapeableImageView. inflate builds the view tree and then defers to bind. bind finds
 * img_checked, img_lock and siv_circle in that order. If one is missing it throws a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWidgetRoundSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ShapeableImageView sivCircle;

  public ItemWidgetRoundSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgChecked, @NonNull ImageView imgLock,
      @NonNull ShapeableImageView sivCircle) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.imgLock = imgLock;
    this.sivCircle = sivCircle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetRoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetRoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while the false flag keeps
    // the inflater from attaching. Attaching happens in the next step only when asked, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_round_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetRoundSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break carries the ID of the view that was not
    // found. If img_checked and img_lock exist but siv_circle does not, id is siv_circle.
    missingId: {
      id = R.ViewIds.img_checked;
      ImageView imgChecked = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_checked);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.ViewIds.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_lock);
      if (imgLock == null) {
        break missingId;
      }

      id = R.ViewIds.siv_circle;
      // A view with this ID that is not a ShapeableImageView fails here with ClassCastException,
      // not with the missing-ID error.
      ShapeableImageView sivCircle = (ShapeableImageView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.siv_circle);
      if (sivCircle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ItemWidgetRoundSelectBinding((FrameLayout) rootView, imgChecked, imgLock, sivCircle);
    }
    // getResourceName gives the readable name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
