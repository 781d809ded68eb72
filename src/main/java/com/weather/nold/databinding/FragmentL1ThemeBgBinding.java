/*
 * Binds the fragment_l1_theme_bg layout, rooted at a FrameLayout, to fields for a shadow view and
 * image containers. bind checks six child IDs in order and throws naming the first one absent; two
 * of them, image_bg and image_bg_1, are checked as RatioImageView but not kept in the binding.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentL1ThemeBgBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bgShadow;

  public final FrameLayout lyImage;

  /**
   * Holds the view with ID ly_image_1, which bind passes in this position.
   */
  public final FrameLayout lyImageTwo;

  /**
   * Found by its ly_root ID through a lookup, separately from the cast root stored in rootView.
   */
  public final FrameLayout lyRoot;

  public FragmentL1ThemeBgBinding(FrameLayout rootView, View bgShadow,
      FrameLayout lyImage, FrameLayout lyImageTwo, FrameLayout lyRoot) {
    this.rootView = rootView;
    this.bgShadow = bgShadow;
    this.lyImage = lyImage;
    this.lyImageTwo = lyImageTwo;
    this.lyRoot = lyRoot;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentL1ThemeBgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentL1ThemeBgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_l1_theme_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentL1ThemeBgBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw below, with id naming the view just checked.
    missingId: {
      id = R.ViewIds.bg_shadow;
      View bgShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgShadow == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg;
      // Must be present and of type RatioImageView; a view of another type with this ID makes bind
      // throw ClassCastException.
      RatioImageView imageBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.ViewIds.image_bg_1;
      RatioImageView imageBg1 = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBg1 == null) {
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

      // Example: if ly_image_1 is missing, the first four lookups pass, id holds ly_image_1's ID
      // at the break, and the exception message carries its full resource name.
      return new FragmentL1ThemeBgBinding((FrameLayout) rootView, bgShadow, lyImage, lyImage1,
          lyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
