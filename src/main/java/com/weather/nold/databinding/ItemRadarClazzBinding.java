/*
 * Binds the item_radar_clazz layout to a holder that keeps only its LinearLayout root. Both
 * inflate overloads create the view tree and pass it to bind. bind confirms that img_falg and
 * tv_title exist under the root before building the holder, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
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

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemRadarClazzBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRadarClazzBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // receives the LinearLayout; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_radar_clazz, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarClazzBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.img_falg;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children had to be found to get here, but the holder stores only the root; the cast
      // fails if the layout root is not a LinearLayout.
      return new ItemRadarClazzBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
