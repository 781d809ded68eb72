/*
 * Binds the go-play dialog layout in the same shape as the feedback dialog. It keeps cancel, close
 * and OK controls and requires two text views and a LottieAnimationView. Inflation goes through
 * inflate, which optionally adds the root to a parent and then calls bind. bind resolves six ids
 * in a fixed order and throws a NullPointerException with the resource name of the first id it
 * cannot find.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogGoPlayBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Holds the view found under id btn_cancle.
   */
  public final MaterialButton btnCancel;

  public final ImageView btnClose;

  public final MaterialButton btnOk;

  public DialogGoPlayBinding(FrameLayout rootView, MaterialButton btnCancel,
      ImageView btnClose, MaterialButton btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogGoPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGoPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows the parent for layout params. Attaching
    // happens on the next line, when it is asked for.
    View root = inflater.inflate(R.layout.dialog_go_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGoPlayBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw after this block. The return inside is reached only when
    // all six lookups succeed.
    missingId: {
      id = R.ViewIds.btn_cancle;
      MaterialButton btnCancle = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_cancle);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.ViewIds.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      // The two description texts and the animation view are required to exist but are not stored
      // in fields.
      id = R.ViewIds.tv_desc_1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_desc_1);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc_2;
      TextView tvDesc2 = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_desc_2);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.ViewIds.view_anim;
      LottieAnimationView viewAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.ViewIds.view_anim);
      if (viewAnim == null) {
        break missingId;
      }

      return new DialogGoPlayBinding((FrameLayout) rootView, btnCancle, btnClose, btnOk);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
