/*
 * Binds the dialog_apply_notification layout, a RelativeLayout root with an apply button, a close
 * image and a RatioImageView preview, to final fields. inflate creates the tree and hands it to
 * bind. bind checks btn_apply, btn_close and img_preview in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogApplyNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RatioImageView imgPreview;

  public DialogApplyNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ImageView btnClose,
      @NonNull RatioImageView imgPreview) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand only when asked; attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogApplyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_apply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.ViewIds.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.img_preview;
      // The preview must be a RatioImageView; any other view class at this id fails the cast
      // rather than being reported as missing.
      RatioImageView imgPreview = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      return new DialogApplyNotificationBinding((RelativeLayout) rootView, btnApply, btnClose,
          imgPreview);
    }
    // id holds whichever lookup broke out; a layout missing only btn_close reports btn_close,
    // since btn_apply passed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
