/*
 * Binds the dialog_card_color_tip layout, a MaterialCardView root containing an OK button, an
 * inner card, a RatioImageView background, a Slider and an alpha text view, to final fields. bind
 * looks up seven ids in a fixed order, including ly_hourly and tv_title, which it requires but
 * does not keep. The first absent id ends the search and is reported in a NullPointerException.
 * When all are present, the five kept views and the cast root go to the constructor.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogCardColorTipBinding implements ViewBinding {
  /**
   * The outer card; distinct from cardView, which bind finds beneath it by card_view.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RatioImageView imgBg;

  /**
   * Typed as a Material Slider, so callers use the Slider API on it.
   */
  @NonNull
  public final Slider seekBarAlpha;

  @NonNull
  public final TextView tvAlpha;

  public DialogCardColorTipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOk, @NonNull MaterialCardView cardView,
      @NonNull RatioImageView imgBg, @NonNull Slider seekBarAlpha, @NonNull TextView tvAlpha) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardView = cardView;
    this.imgBg = imgBg;
    this.seekBarAlpha = seekBarAlpha;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardColorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand only when asked; attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DialogCardColorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_color_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardColorTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.img_bg;
      RatioImageView imgBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // ly_hourly must be present as a LinearLayout, yet bind does not keep the reference after
      // this check.
      id = R.ViewIds.ly_hourly;
      LinearLayout lyHourly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHourly == null) {
        break missingId;
      }

      id = R.ViewIds.seek_bar_alpha;
      Slider seekBarAlpha = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlpha == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alpha;
      TextView tvAlpha = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title, like ly_hourly, is only checked; the constructor takes the other five children
      // and the root, cast unchecked to MaterialCardView.
      return new DialogCardColorTipBinding((MaterialCardView) rootView, btnOk, cardView, imgBg,
          seekBarAlpha, tvAlpha);
    }
    // If seek_bar_alpha and tv_alpha are both missing, seek_bar_alpha is named, since it is tried
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
