/*
 * Binds the fragment_ui_setting_detail_sort layout, rooted in a ConstraintLayout, to an action
 * button, a close button and a RecyclerView. Each button is stored twice, under a descriptive name
 * and under its id name. bind checks four ids in order, including card_view, and throws on the
 * first that is absent. inflate creates the views and then calls bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUiSettingDetailSortBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ImageView closeButton;

  /** The same views under their id names (btn_action, btn_close). */
  public final MaterialButton btnAction;

  public final ImageView btnClose;

  public final RecyclerView recyclerView;

  public FragmentUiSettingDetailSortBinding(ConstraintLayout rootView,
      MaterialButton actionButton, ImageView closeButton,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.btnAction = actionButton;
    this.btnClose = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentUiSettingDetailSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUiSettingDetailSortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ui_setting_detail_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUiSettingDetailSortBinding bind(View rootView) {
    // id tracks the lookup in progress, so the error after the block reports whichever id failed
    // first.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // card_view must exist for binding to succeed, even though the constructor takes no card
      // argument.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor fills btnAction and btnClose from the same arguments as actionButton and
      // closeButton, so changing one pair means changing both assignments.
      return new FragmentUiSettingDetailSortBinding((ConstraintLayout) rootView, actionButton,
          closeButton, recyclerView);
    }
    // Resolving the id to its resource name gives a readable message such as one ending in
    // id/btn_close, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
