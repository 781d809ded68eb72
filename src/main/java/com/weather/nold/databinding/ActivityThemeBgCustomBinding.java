/*
 * Binds the custom theme background layout. inflate builds activity_theme_bg_custom and hands the
 * root to bind, which looks up nine views by id, one after another, and builds the binding only
 * when all of them are found. The first id with no view ends the lookups, and its resource name is
 * reported in a NullPointerException. Each view, including the Lottie view, tip image and tip
 * text, is held under a single final field, and the root is a ConstraintLayout.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityThemeBgCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewTip;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView tipImage;

  /**
   * RatioLottieView is a view class from this project, and bind needs the view at lottie_view to
   * be one.
   */
  @NonNull
  public final RatioLottieView lottieView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout viewBackground;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id name, and every argument
   * goes to exactly one field.
   */
  public ActivityThemeBgCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView cardViewTip, @NonNull FrameLayout frameBg,
      @NonNull ImageView tipImage, @NonNull RatioLottieView lottieView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tipText,
      @NonNull FrameLayout viewBackground) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.cardViewTip = cardViewTip;
    this.frameBg = frameBg;
    this.tipImage = tipImage;
    this.lottieView = lottieView;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBgCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBgCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is left to addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_bg_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBgCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_action;
      // findChildViewById infers its type from the variable. A view of another class under
      // btn_action therefore fails with ClassCastException here rather than with the missing-view
      // message.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_tip;
      MaterialCardView cardViewTip = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTip == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      RatioLottieView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.view_background;
      FrameLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine views are found, so a missing view is
      // reported ahead of a wrong root type.
      return new ActivityThemeBgCustomBinding((ConstraintLayout) rootView, actionButton, cardView,
          cardViewTip, frameBg, tipImage, lottieView, toolbar, tipText, viewBackground);
    }
    // getResourceName yields the full name of the failed id; for example, a layout lacking both
    // card_view_tip and tv_tip reports only card_view_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
