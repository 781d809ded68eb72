/*
 * Holds references to the style_icons layout: a ConstraintLayout root, a plain View, an ImageView
 * and a RecyclerView. inflate builds the view tree and then defers to bind. bind looks up
 * click_view, img_selected_flag and recycler_view_icon in that order. If one is missing it throws
 * a NullPointerException naming it, so a returned binding has all fields set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class StyleIconsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ImageView imgSelectedFlag;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  public StyleIconsBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ImageView imgSelectedFlag, @NonNull RecyclerView recyclerViewIcon) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.imgSelectedFlag = imgSelectedFlag;
    this.recyclerViewIcon = recyclerViewIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StyleIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. The parent is used for layout params, and attaching
    // happens below only when attachToParent is true; a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.style_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleIconsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to that lookup's ID, so a break reports the view that was
    // missing. If click_view and img_selected_flag exist but recycler_view_icon does not, id is
    // recycler_view_icon.
    missingId: {
      id = R.ViewIds.click_view;
      // No cast is applied, so a view of any type with this ID is accepted.
      View clickView = ViewBindings.findChildViewById(rootView, R.ViewIds.click_view);
      if (clickView == null) {
        break missingId;
      }

      id = R.ViewIds.img_selected_flag;
      ImageView imgSelectedFlag = (ImageView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.img_selected_flag);
      if (imgSelectedFlag == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_icon;
      // A view with this ID that is not a RecyclerView fails with ClassCastException, not with the
      // missing-ID error.
      RecyclerView recyclerViewIcon = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.ViewIds.recycler_view_icon);
      if (recyclerViewIcon == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout or this cast throws.
      return new StyleIconsBinding((ConstraintLayout) rootView, clickView, imgSelectedFlag,
          recyclerViewIcon);
    }
    // Converts the stored ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
