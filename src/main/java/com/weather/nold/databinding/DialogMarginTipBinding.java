/*
 * Binds the margin tip dialog, whose root is a MaterialCardView rather than a FrameLayout. It
 * keeps the OK button, a card view, a RatioImageView background, and a switch with its FrameLayout
 * container. bind requires seven child ids in a fixed order and builds the binding only when all
 * are found. A missing one raises a NullPointerException naming it. The inflate overloads inflate
 * the layout, optionally attach it, then call bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogMarginTipBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton btnOk;

  /**
   * Found by its own id card_view through a child lookup, separately from rootView.
   */
  public final MaterialCardView cardView;

  /**
   * Set from the view with id img_bg.
   */
  public final RatioImageView imageBackground;

  /**
   * Set from the view with id ly_switch_margin, which holds the switch.
   */
  public final FrameLayout switchMarginLayout;

  public final SwitchMaterial switchMargin;

  public DialogMarginTipBinding(MaterialCardView rootView, MaterialButton btnOk,
      MaterialCardView cardView, RatioImageView imageBackground,
      FrameLayout switchMarginLayout, SwitchMaterial switchMargin) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.imageBackground = imageBackground;
    this.switchMarginLayout = switchMarginLayout;
    this.switchMargin = switchMargin;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogMarginTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMarginTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.dialog_margin_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMarginTipBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup stores its id first, so a break always leaves id on the view that returned
    // null.
    missingId: {
      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.ViewIds.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.img_bg;
      RatioImageView imgBg = (RatioImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      // ly_hourly and tv_margin_title are presence checks only; neither is kept in a field.
      id = R.ViewIds.ly_hourly;
      LinearLayout lyHourly = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_hourly);
      if (lyHourly == null) {
        break missingId;
      }

      id = R.ViewIds.ly_switch_margin;
      FrameLayout lySwitchMargin = (FrameLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_switch_margin);
      if (lySwitchMargin == null) {
        break missingId;
      }

      id = R.ViewIds.switch_margin;
      SwitchMaterial switchMargin = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.ViewIds.switch_margin);
      if (switchMargin == null) {
        break missingId;
      }

      id = R.ViewIds.tv_margin_title;
      TextView tvMarginTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_margin_title);
      if (tvMarginTitle == null) {
        break missingId;
      }

      // bind casts the root to MaterialCardView, so a layout with another root type throws a
      // ClassCastException here.
      return new DialogMarginTipBinding((MaterialCardView) rootView, btnOk, cardView, imgBg,
          lySwitchMargin, switchMargin);
    }
    // Reached only through a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
