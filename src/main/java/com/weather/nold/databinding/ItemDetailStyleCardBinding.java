/*
 * Provides typed fields for the style card layout, which contains a selection icon, a clickable
 * frame, a RecyclerView and a title. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves four children by id and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailStyleCardBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image view found under img_selected.
   */
  @NonNull
  public final ImageView selectedIconView;

  @NonNull
  public final FrameLayout clickLayout;

  /** The click area under its id name (ly_click). */
  @NonNull
  public final FrameLayout lyClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns clickLayout to both clickLayout and lyClick, so the two fields always hold the same
   * frame.
   */
  public ItemDetailStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIconView, @NonNull FrameLayout clickLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.selectedIconView = selectedIconView;
    this.clickLayout = clickLayout;
    this.lyClick = clickLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only affects layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_detail_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailStyleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check keeps id on the view that was not found and jumps to the throw. If
    // recycler_view is missing, img_selected and ly_click have already passed and the message
    // names recycler_view.
    missingId: {
      id = R.ViewIds.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.ViewIds.ly_click;
      FrameLayout lyClick = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyClick == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      // Fails with ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all lookups. A different root class
      // throws ClassCastException.
      return new ItemDetailStyleCardBinding((ConstraintLayout) rootView, imgSelected, lyClick,
          recyclerView, titleView);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
