/*
 * Gives typed access to the views of the item_location_info2 layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind, and callers
 * can also call bind on a root they already have. bind looks up each required child by ID and
 * creates the binding only when every lookup succeeds. If a child is missing, bind throws a
 * NullPointerException that names the first missing ID. All fields are final, so a binding keeps
 * the same view references for its whole life.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLocationInfo2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ShapeableImageView imgBg;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTemp;

  public ItemLocationInfo2Binding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView btnRemove, @NonNull ShapeableImageView imgBg,
      @NonNull LottieAnimationView imgIcon, @NonNull TextView tvAdmin, @NonNull TextView tvLocation,
      @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnRemove = btnRemove;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.tvAdmin = tvAdmin;
    this.tvLocation = tvLocation;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent; a given parent only supplies layout params. Attaching happens separately below, and
    // parent must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_location_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationInfo2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which skips the return. For example, a missing remove button leaves id equal to
    // R.id.btn_remove, and the code after the block reports that ID.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ShapeableImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_draggable;
      ImageView imgDraggable = ViewBindings.findChildViewById(rootView, id);
      if (imgDraggable == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      return new ItemLocationInfo2Binding((RelativeLayout) rootView, bgView, btnRemove, imgBg,
          imgIcon, tvAdmin, tvLocation, tvTemp);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
