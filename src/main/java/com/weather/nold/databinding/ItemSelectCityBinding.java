/*
 * Binds item_select_city to a holder that keeps only its RelativeLayout root. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind requires img_icon, img_tag and
 * tv_title under the root, checked in that order, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSelectCityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the RelativeLayout root itself, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups must succeed before this line, yet only the root goes into the holder.
      return new ItemSelectCityBinding((RelativeLayout) rootView);
    }
    // For example, a layout that has img_icon but no img_tag reports img_tag here, and tv_title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
