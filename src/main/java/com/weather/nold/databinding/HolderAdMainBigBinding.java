/*
 * Binds the holder_ad_main_big layout: a FrameLayout root with a NativeView, a LinearLayout
 * container and an UnderlineTextView among its descendants. Both inflate overloads end in bind,
 * and bind is also the entry point for a tree inflated elsewhere. bind resolves the three child
 * IDs in a fixed order and throws NullPointerException naming the first one it cannot find. As a
 * result, a binding it returns has every field set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbebex.ad.view.NativeView;
import com.weather.nold.customview.UnderlineTextView;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderAdMainBigBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NativeView adBigView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final UnderlineTextView btnRemoveAd;

  public HolderAdMainBigBinding(@NonNull FrameLayout rootView, @NonNull NativeView adBigView,
      @NonNull LinearLayout adContainer, @NonNull UnderlineTextView btnRemoveAd) {
    this.rootView = rootView;
    this.adBigView = adBigView;
    this.adContainer = adContainer;
    this.btnRemoveAd = btnRemoveAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAdMainBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its XML
    // layout attributes are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAdMainBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value returned is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.holder_ad_main_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAdMainBigBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    missingId: {
      id = ViewIds.ad_big_view;
      NativeView adBigView = (NativeView) ViewBindings.findChildViewById(rootView, ViewIds.ad_big_view);
      if (adBigView == null) {
        break missingId;
      }

      id = ViewIds.ad_container;
      // The same ad_container ID is cast to FrameLayout in HolderAdBannerBinding; each binding
      // casts to the class used in its own layout file, and a mismatch throws ClassCastException.
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = ViewIds.btn_remove_ad;
      UnderlineTextView btnRemoveAd = (UnderlineTextView) ViewBindings.findChildViewById(rootView, ViewIds.btn_remove_ad);
      if (btnRemoveAd == null) {
        break missingId;
      }

      return new HolderAdMainBigBinding((FrameLayout) rootView, adBigView, adContainer, btnRemoveAd);
    }
    // Builds the message from the resource name of the first absent view, such as one ending in
    // ":id/btn_remove_ad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
