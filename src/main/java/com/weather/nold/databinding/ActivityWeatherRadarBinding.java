/*
 * Binds the activity_weather_radar layout, a ConstraintLayout root with a FrameLayout container, a
 * toolbar and a Lottie animation view, to typed fields. inflate creates the tree and hands it to
 * bind. bind looks up the three children in order, throwing an error named after the first missing
 * id, and builds the holder only when all are found.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityWeatherRadarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Required by bind under vip_animation_view, so the layout must contain a LottieAnimationView
   * with that id or binding fails.
   */
  @NonNull
  public final LottieAnimationView vipAnimationView;

  public ActivityWeatherRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull MaterialToolbar toolbar,
      @NonNull LottieAnimationView vipAnimationView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.vipAnimationView = vipAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return this layout's root for bind; a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherRadarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip_animation_view;
      LottieAnimationView vipAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vipAnimationView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-ConstraintLayout root
      // throws ClassCastException at this point.
      return new ActivityWeatherRadarBinding((ConstraintLayout) rootView, container, toolbar,
          vipAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
