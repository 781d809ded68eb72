/*
 * Wraps the location tip dialog: cancel and OK buttons and a title text under a FrameLayout root.
 * The inflate overloads inflate the layout, optionally add it to a parent, and call bind. bind
 * requires four children in order (btn_cancel, btn_ok, tv_desc, tv_title). If one is missing, it
 * throws a NullPointerException with that id's resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogLocationTipBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton btnCancel;

  public final MaterialButton btnOk;

  /**
   * Holds the view with id tv_title.
   */
  public final TextView titleText;

  public DialogLocationTipBinding(FrameLayout rootView,
      MaterialButton btnCancel, MaterialButton btnOk,
      TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLocationTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLocationTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_location_tip, parent, false);
    // Requires a non-null parent. The root was inflated unattached, so it is added here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLocationTipBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id naming that view.
    missingId: {
      id = R.ViewIds.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // The description must be present, but it is not handed to the constructor.
      id = R.ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLocationTipBinding((FrameLayout) rootView, btnCancel, btnOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
