/*
 * Binds the premium purchase screen layout. inflate builds the view tree and bind checks it, then
 * wraps the ConstraintLayout root and twelve child views in public final fields. bind requires
 * twenty child ids to be present but keeps only twelve. The other eight are looked up,
 * null-checked and dropped, so the layout must still contain them although no field exposes them.
 * The first absent id, in lookup order, stops the checks and is reported by its resource name in a
 * NullPointerException.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weather.nold.customview.UnderlineTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Top view of the tree. It is cast to ConstraintLayout only when the binding is constructed,
   * after every child lookup has passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final LinearProgressIndicator lineProgress;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final RelativeLayout lyPremiumMonth12;

  @NonNull
  public final RelativeLayout lyPremiumPermanent;

  @NonNull
  public final FrameLayout lyProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth12Price;

  @NonNull
  public final TextView tvPermanentPrice;

  /**
   * UnderlineTextView is a project custom view, so the layout must declare that class at
   * tv_privacy_policy, or the cast in bind fails.
   */
  @NonNull
  public final UnderlineTextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubscriptionDesc;

  /**
   * Takes only the twelve kept views. The eight views that are only checked for presence are not
   * parameters, so they cannot be reached through this object.
   */
  public ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnContinue, @NonNull LinearProgressIndicator lineProgress,
      @NonNull LinearLayout lyBottom, @NonNull RelativeLayout lyPremiumMonth12,
      @NonNull RelativeLayout lyPremiumPermanent, @NonNull FrameLayout lyProgress,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMonth12Price,
      @NonNull TextView tvPermanentPrice, @NonNull UnderlineTextView tvPrivacyPolicy,
      @NonNull TextView tvSubscriptionDesc) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.lineProgress = lineProgress;
    this.lyBottom = lyBottom;
    this.lyPremiumMonth12 = lyPremiumMonth12;
    this.lyPremiumPermanent = lyPremiumPermanent;
    this.lyProgress = lyProgress;
    this.recyclerView = recyclerView;
    this.tvMonth12Price = tvMonth12Price;
    this.tvPermanentPrice = tvPermanentPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the call returns the layout's own top view, then adds it by hand. A
    // true flag therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // The breaks jump past the return to the throw below. Only the first null in this order is
    // reported, even if several views are absent.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.line_progress;
      LinearProgressIndicator lineProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (lineProgress == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // SpinKitView comes from a third-party library. This lookup only requires the view to exist
      // with that type; the reference is not stored.
      SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_header;
      // Checked for presence and type only. A layout without ly_header makes bind throw even
      // though no field uses it.
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_premium_month12;
      RelativeLayout lyPremiumMonth12 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPremiumMonth12 == null) {
        break missingId;
      }

      id = R.id.ly_premium_permanent;
      RelativeLayout lyPremiumPermanent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPremiumPermanent == null) {
        break missingId;
      }

      id = R.id.ly_progress;
      FrameLayout lyProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.ly_select_one_time;
      // ly_select_one_time and ly_select_year are cast to ImageView, so the layout must declare
      // image views at these ids despite their names.
      ImageView lySelectOneTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lySelectOneTime == null) {
        break missingId;
      }

      id = R.id.ly_select_year;
      ImageView lySelectYear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lySelectYear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_month12_price;
      TextView tvMonth12Price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth12Price == null) {
        break missingId;
      }

      id = R.id.tv_permanent_price;
      TextView tvPermanentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentPrice == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      UnderlineTextView tvPrivacyPolicy = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_subscription_desc;
      TextView tvSubscriptionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_month12;
      TextView tvTitleMonth12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth12 == null) {
        break missingId;
      }

      id = R.id.tv_title_permanent;
      TextView tvTitlePermanent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePermanent == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.vip_animation_view;
      // LottieAnimationView comes from the Lottie library. Like the other unkept lookups, it only
      // has to be present for bind to succeed.
      LottieAnimationView vipAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vipAnimationView == null) {
        break missingId;
      }

      // The root cast comes last, after all twenty lookups. For example, a missing btn_close
      // produces the NullPointerException even if the root is not a ConstraintLayout.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          lineProgress, lyBottom, lyPremiumMonth12, lyPremiumPermanent, lyProgress, recyclerView,
          tvMonth12Price, tvPermanentPrice, tvPrivacyPolicy, tvSubscriptionDesc);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
