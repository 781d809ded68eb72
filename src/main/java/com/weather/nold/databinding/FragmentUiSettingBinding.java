/*
 * Binds the fragment_ui_setting layout, rooted in a LinearLayout, to a card, a tip image, a tip
 * text and a RecyclerView. bind looks up each child in a fixed order and builds the binding only
 * when all four are found. inflate creates the hierarchy and delegates to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUiSettingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialCardView cardView;

  public final ImageView tipImage;

  public final RecyclerView recyclerView;

  public final TextView tipText;

  public FragmentUiSettingBinding(LinearLayout rootView,
      MaterialCardView cardView, ImageView tipImage,
      RecyclerView recyclerView, TextView tipText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tipImage = tipImage;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentUiSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUiSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ui_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUiSettingBinding bind(View rootView) {
    // id always holds the last id tried, so on failure the exception can name the exact view that
    // was missing.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return, so reaching the
    // code after the block means one view was absent.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentUiSettingBinding((LinearLayout) rootView, cardView, tipImage,
          recyclerView, tipText);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // tv_tip gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
