/*
 * Binds the fragment_ui_setting_holder layout, rooted in a ConstraintLayout, to an action button,
 * a close button, a background FrameLayout and a RecyclerView. The two buttons are each exposed
 * under two field names. bind resolves the four ids in order and stops at the first missing one
 * with a NullPointerException that names it. Otherwise inflate and bind behave as in the sibling
 * bindings.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentUiSettingHolderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton actionButton;

  public final ImageView closeButton;

  /** The same views under their id names (btn_action, btn_close). */
  public final MaterialButton btnAction;

  public final ImageView btnClose;

  public final FrameLayout frameBackground;

  public final RecyclerView recyclerView;

  public FragmentUiSettingHolderBinding(ConstraintLayout rootView,
      MaterialButton actionButton, ImageView closeButton,
      FrameLayout frameBackground, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.btnAction = actionButton;
    this.btnClose = closeButton;
    this.frameBackground = frameBackground;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentUiSettingHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUiSettingHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ui_setting_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUiSettingHolderBinding bind(View rootView) {
    // id is assigned before every lookup, so whichever lookup breaks out, the failure message uses
    // the id that was just tried.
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

      // The frame_bg lookup is typed as FrameLayout, so a view with that id but a different class
      // fails in the assignment rather than returning null.
      id = R.id.frame_bg;
      FrameLayout frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentUiSettingHolderBinding((ConstraintLayout) rootView, actionButton,
          closeButton, frameBackground, recyclerView);
    }
    // Reached only through a break, so at least one required view is absent; getResourceName turns
    // id into a name like ...:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
