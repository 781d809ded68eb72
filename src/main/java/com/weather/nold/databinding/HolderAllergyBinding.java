/*
 * Binds the holder_allergy layout, whose ConstraintLayout root holds a button, an icon, a divider
 * line, a RecyclerView and a title. The inflate overloads create the tree and pass it to bind.
 * bind checks each child ID in order, casting each view to its expected class, and returns a
 * binding only when all of them are present. A missing child ends the checks and becomes a
 * NullPointerException whose message carries that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to the one view tree it was bound to; binding another tree needs another
 * call to bind or inflate.
 */
public final class HolderAllergyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public HolderAllergyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnMore,
      @NonNull ImageView imgTitleIcon, @NonNull View line, @NonNull ConstraintLayout lyHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and its XML layout attributes are not kept; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, not the parent;
    // attaching, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.holder_allergy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAllergyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, which the code after this block turns into
    // the error message.
    missingId: {
      id = ViewIds.btn_more;
      MaterialButton btnMore = (MaterialButton) ViewBindings.findChildViewById(rootView, ViewIds.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      // No cast is needed because the field type is View, so this step can fail only by the view
      // being absent.
      View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.ly_header;
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only after the earlier IDs have been found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderAllergyBinding(rootView2, btnMore, imgTitleIcon, line, rootView2, recyclerView,
          tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name, for example one ending in
    // ":id/recycler_view" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
