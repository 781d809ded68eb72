/*
 * Binds the dialog_background_location_tip layout, whose root is a MaterialCardView, to a small
 * set of fields: the btn_no and btn_ok buttons and the tv_step_3 text view. bind nonetheless
 * requires eleven child ids, adding the dot_1 to dot_3 images and the tv_desc_1, tv_location_step,
 * tv_step_1, tv_step_2 and tv_title text views, and throws on the first one missing. Only the four
 * references passed to the constructor stay reachable through the binding; the other children must
 * be looked up on the root.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogBackgroundLocationTipBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvStep3;

  /**
   * Receives only the views kept as fields; the other children that bind checks are not passed in.
   */
  public DialogBackgroundLocationTipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnOk, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackgroundLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when asked; attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogBackgroundLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_background_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundLocationTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_no;
      MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The dot lookups only prove that each ImageView exists; nothing keeps them after bind
      // returns.
      id = R.ViewIds.dot_1;
      ImageView dot1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot_2;
      ImageView dot2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.ViewIds.dot_3;
      ImageView dot3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc_1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location_step;
      TextView tvLocationStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStep == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_1;
      TextView tvStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_2;
      TextView tvStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      // tv_step_3 is the only step text kept as a field; tv_step_1 and tv_step_2 are checked but
      // not stored.
      id = R.ViewIds.tv_step_3;
      TextView tvStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the MaterialCardView cast on the root is
      // unchecked and throws ClassCastException for any other root class.
      return new DialogBackgroundLocationTipBinding((MaterialCardView) rootView, btnNo, btnOk,
          tvStep3);
    }
    // When several ids are missing, the first in lookup order is named, so a layout lacking both
    // dot_2 and tv_title reports dot_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
