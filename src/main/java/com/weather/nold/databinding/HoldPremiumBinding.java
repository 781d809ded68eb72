/*
 * Gives typed access to the views of the hold_premium layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new tree to bind, or passes an existing tree straight to bind. bind checks each
 * required child ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first ID that was absent. The instance keeps no state beyond its
 * final view fields, which the constructor sets once.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can get the layout's top view through getRoot without
 * knowing this concrete binding type.
 */
public final class HoldPremiumBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the root it is given to FrameLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final ImageView imgLock1;

  @NonNull
  public final ImageView imgLock2;

  @NonNull
  public final ImageView imgLock3;

  @NonNull
  public final ImageView imgLock4;

  @NonNull
  public final ImageView imgPremium;

  /**
   * Unlike rootView, this is a child found inside the tree by the ly_root ID, not the top view
   * itself.
   */
  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final TextView tvLock1;

  @NonNull
  public final TextView tvLock2;

  @NonNull
  public final TextView tvLock3;

  @NonNull
  public final TextView tvLock4;

  @NonNull
  public final TextView tvTitle;

  public HoldPremiumBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnPremium, @NonNull ImageView imgLock1, @NonNull ImageView imgLock2,
      @NonNull ImageView imgLock3, @NonNull ImageView imgLock4, @NonNull ImageView imgPremium,
      @NonNull ConstraintLayout lyRoot, @NonNull TextView tvLock1, @NonNull TextView tvLock2,
      @NonNull TextView tvLock3, @NonNull TextView tvLock4, @NonNull TextView tvTitle) {
    // The constructor only stores what it is given and does no lookup; the NonNull annotations are
    // not checked at run time, so a caller other than bind must pass a complete set of views.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPremium = btnPremium;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.imgLock3 = imgLock3;
    this.imgLock4 = imgLock4;
    this.imgPremium = imgPremium;
    this.lyRoot = lyRoot;
    this.tvLock1 = tvLock1;
    this.tvLock2 = tvLock2;
    this.tvLock3 = tvLock3;
    this.tvLock4 = tvLock4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HoldPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes in the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and inflate returns the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.hold_premium, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldPremiumBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break out of the labelled block it
    // names the view that was missing.
    int id;
    // Lookups run in the order below, and the first null result breaks out of the block, so later
    // IDs are not checked.
    missingId: {
      id = ViewIds.btn_close;
      // A view that has this ID but is not an ImageView fails this cast with ClassCastException
      // instead of producing the missing-view error.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIds.btn_premium;
      MaterialButton btnPremium = (MaterialButton) ViewBindings.findChildViewById(rootView, ViewIds.btn_premium);
      if (btnPremium == null) {
        break missingId;
      }

      id = ViewIds.img_lock_1;
      ImageView imgLock1 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_lock_1);
      if (imgLock1 == null) {
        break missingId;
      }

      id = ViewIds.img_lock_2;
      ImageView imgLock2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_lock_2);
      if (imgLock2 == null) {
        break missingId;
      }

      id = ViewIds.img_lock_3;
      ImageView imgLock3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_lock_3);
      if (imgLock3 == null) {
        break missingId;
      }

      id = ViewIds.img_lock_4;
      ImageView imgLock4 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_lock_4);
      if (imgLock4 == null) {
        break missingId;
      }

      id = ViewIds.img_prenium;
      ImageView imgPremium = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_prenium);
      if (imgPremium == null) {
        break missingId;
      }

      id = ViewIds.ly_1;
      LinearLayout ly1 = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_1);
      if (ly1 == null) {
        break missingId;
      }

      id = ViewIds.ly_2;
      LinearLayout ly2 = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_2);
      if (ly2 == null) {
        break missingId;
      }

      id = ViewIds.ly_3;
      LinearLayout ly3 = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_3);
      if (ly3 == null) {
        break missingId;
      }

      id = ViewIds.ly_4;
      LinearLayout ly4 = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_4);
      if (ly4 == null) {
        break missingId;
      }

      id = ViewIds.ly_root;
      ConstraintLayout lyRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_root);
      if (lyRoot == null) {
        break missingId;
      }

      id = ViewIds.tv_lock_1;
      TextView tvLock1 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_lock_1);
      if (tvLock1 == null) {
        break missingId;
      }

      id = ViewIds.tv_lock_2;
      TextView tvLock2 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_lock_2);
      if (tvLock2 == null) {
        break missingId;
      }

      id = ViewIds.tv_lock_3;
      TextView tvLock3 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_lock_3);
      if (tvLock3 == null) {
        break missingId;
      }

      id = ViewIds.tv_lock_4;
      TextView tvLock4 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_lock_4);
      if (tvLock4 == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new HoldPremiumBinding((FrameLayout) rootView, btnClose, btnPremium, imgLock1,
          imgLock2, imgLock3, imgLock4, imgPremium, lyRoot, tvLock1, tvLock2, tvLock3, tvLock4,
          tvTitle);
    }
    // getResourceName returns the full resource name, for example a string ending in
    // ":id/btn_close" when btn_close was absent, so the message shows the view's name rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
