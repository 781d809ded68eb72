/*
 * Binds the holder_ad_banner layout, a FrameLayout root holding a FrameLayout container and a
 * NativeView. Both inflate overloads end in bind. bind looks up the two children in order and
 * returns a binding that holds them, or throws NullPointerException naming the first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbebex.ad.view.NativeView;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderAdBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeView adView;

  public HolderAdBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull NativeView adView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens next, and only
    // when requested.
    View root = inflater.inflate(R.layout.holder_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAdBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error after the block names whichever child was not
    // found.
    missingId: {
      id = ViewIds.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, ViewIds.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.ad_view;
      NativeView adView = (NativeView) ViewBindings.findChildViewById(rootView, ViewIds.ad_view);
      if (adView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; a root of any other type throws
      // ClassCastException.
      return new HolderAdBannerBinding((FrameLayout) rootView, adContainer, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
