/*
 * Binds item_theme_notification, a MaterialCardView root with a RatioImageView preview, a
 * selection flag image and a title text. inflate builds the tree, adds it to a parent only when
 * asked, and calls bind. bind looks up img_preview, img_selected_flag and tv_title in that order
 * and builds the holder from all three plus the root. A missing child stops the binding with a
 * NullPointerException that names the first absent ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeNotificationBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RatioImageView imgPreview;

  @NonNull
  public final ImageView imgSelectedFlag;

  @NonNull
  public final TextView tvTitle;

  public ItemThemeNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull RatioImageView imgPreview, @NonNull ImageView imgSelectedFlag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSelectedFlag = imgSelectedFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the card root rather than parent, so bind can cast it directly.
    View root = inflater.inflate(R.layout.item_theme_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img_preview;
      // The img_preview node must be a RatioImageView, or this cast throws ClassCastException
      // before the null check is reached.
      RatioImageView imgPreview = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_selected_flag;
      ImageView imgSelectedFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found non-null, so the holder's @NonNull fields hold real views;
      // the root must be a MaterialCardView.
      return new ItemThemeNotificationBinding((MaterialCardView) rootView, imgPreview,
          imgSelectedFlag, tvTitle);
    }
    // For example, a layout with img_preview but no img_selected_flag reports img_selected_flag,
    // and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
