/*
 * Binds the fragment_live_theme_bg layout, rooted at a FrameLayout, to typed fields for a shadow
 * view, two FrameLayout image containers and four ImageViews. inflate inflates and delegates to
 * bind; bind looks up all eight children in order, and a binding it returns has every field set,
 * while a missing child ends in an exception naming its ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentLiveThemeBgBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bgShadow;

  public final ImageView imageBg;

  public final ImageView imageBg1;

  public final ImageView imageBgBlur;

  public final ImageView imageBgBlur1;

  public final FrameLayout lyImage;

  public final FrameLayout lyImage1;

  /**
   * Looked up by the ly_root ID rather than cast from the root, unlike lyRoot in
   * FragmentHotLocationsBinding, which is the root itself.
   */
  public final FrameLayout lyRoot;

  /**
   * Stores references only; no lookups or null checks happen here, so direct callers must pass
   * views from one tree.
   */
  public FragmentLiveThemeBgBinding(FrameLayout rootView, View bgShadow,
      ImageView imageBg, ImageView imageBg1, ImageView imageBgBlur,
      ImageView imageBgBlur1, FrameLayout lyImage, FrameLayout lyImage1,
      FrameLayout lyRoot) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.imageBg = imageBg;
    this.imageBg1 = imageBg1;
    this.imageBgBlur = imageBgBlur;
    this.imageBgBlur1 = imageBgBlur1;
    this.lyImage = lyImage;
    this.lyImage1 = lyImage1;
    this.lyRoot = lyRoot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentLiveThemeBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveThemeBgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_theme_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveThemeBgBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the throw below; since id is updated before each lookup, it names
    // the first missing child.
    missingId: {
      id = R.ViewIds.bg_shadow;
      // Accepted as a View of any type, the only lookup here without a cast.
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg;
      ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg_1;
      ImageView imageBg1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg_blur;
      ImageView imageBgBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBgBlur == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg_blur_1;
      ImageView imageBgBlur1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBgBlur1 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_image;
      FrameLayout lyImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.ViewIds.ly_image_1;
      FrameLayout lyImage1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyImage1 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_root;
      FrameLayout lyRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight checks pass, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new FragmentLiveThemeBgBinding((FrameLayout) rootView, bgShadow, imageBg, imageBg1,
          imageBgBlur, imageBgBlur1, lyImage, lyImage1, lyRoot);
    }
    // Example: with image_bg_blur_1 absent, bg_shadow through image_bg_blur pass, the break leaves
    // id at image_bg_blur_1's ID, and its full resource name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
