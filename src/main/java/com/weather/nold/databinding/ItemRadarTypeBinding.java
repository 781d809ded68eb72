/*
 * Binds item_radar_type to a holder exposing its LinearLayout root, a flag image, a
 * ShapeableImageView and a title text. inflate builds the view tree and hands it to bind. bind
 * looks up the three children in a fixed order and either returns a holder referencing all of them
 * or throws a NullPointerException for the first one it cannot find. Every field is final and set
 * once by the constructor, so a holder keeps pointing at the same views for its whole life.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRadarTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ShapeableImageView imgRadar;

  @NonNull
  public final TextView tvTitle;

  public ItemRadarTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull ShapeableImageView imgRadar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgRadar = imgRadar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind expects, while parent
    // can still supply layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_radar_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img_falg;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_radar;
      // The cast assumes the img_radar node is a ShapeableImageView; a plain ImageView there fails
      // with a ClassCastException instead of the missing-view error.
      ShapeableImageView imgRadar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRadar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRadarTypeBinding((LinearLayout) rootView, imgFlag, imgRadar, tvTitle);
    }
    // For example, if img_radar is absent, id still holds R.id.img_radar, and the message ends
    // with its resource name in package:id/img_radar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
