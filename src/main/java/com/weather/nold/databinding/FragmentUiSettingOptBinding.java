/*
 * Binds the fragment_ui_setting_opt layout, rooted in a ConstraintLayout, to an action button, a
 * close button and a RecyclerView. Each button is also kept under its id name. bind finds the
 * three children in order and fails on the first one missing. inflate creates the hierarchy and
 * calls bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUiSettingOptBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ImageView closeButton;

  /** The same views under their id names (btn_action, btn_close). */
  public final MaterialButton btnAction;

  public final ImageView btnClose;

  public final RecyclerView recyclerView;

  public FragmentUiSettingOptBinding(ConstraintLayout rootView,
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

  public static FragmentUiSettingOptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUiSettingOptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the view is added only when attachToParent is true. That
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ui_setting_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUiSettingOptBinding bind(View rootView) {
    int id;
    // A null lookup leaves the block early, so the return inside runs only when btn_action,
    // btn_close and recycler_view all exist.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUiSettingOptBinding((ConstraintLayout) rootView, actionButton, closeButton,
          recyclerView);
    }
    // Because id is updated before each lookup, a missing btn_close gives a message ending in
    // id/btn_close, not id/btn_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
