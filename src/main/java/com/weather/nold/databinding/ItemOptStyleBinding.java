/*
 * Gives typed access to the item_opt_style layout, whose root is a ConstraintLayout. The layout
 * holds a selection marker image, a ratio-sized theme image and a title. The inflate overloads
 * inflate the layout and end in bind, which finds the three children by ID. bind builds the
 * binding only when all three are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOptStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image found at img_selected; the binding stores only the reference and does not change its
   * visibility or state.
   */
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RatioImageView imgTheme;

  @NonNull
  public final TextView tvTitle;

  public ItemOptStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelected,
      @NonNull RatioImageView imgTheme, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgTheme = imgTheme;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root. Attaching is a separate
    // step that runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opt_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptStyleBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run in the same order as the constructor arguments. The first null breaks out
    // with its ID still in id, so the code after the block can report exactly that child.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.img_theme;
      RatioImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root has another
      // type.
      return new ItemOptStyleBinding((ConstraintLayout) rootView, imgSelected, imgTheme, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
