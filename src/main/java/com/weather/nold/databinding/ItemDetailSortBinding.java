/*
 * Binds the sort-item layout, a RelativeLayout holding a RatioImageView and a draggable ImageView,
 * to typed fields. inflate inflates the layout and calls bind. bind finds both children by id and
 * fails with a NullPointerException naming the first one absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.customview.RatioImageView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailSortBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final ImageView draggableImageView;

  /** The drag handle under its id name (img_draggable). */
  @NonNull
  public final ImageView imgDraggable;

  /**
   * Stores the drag handle in two fields, draggableImageView and imgDraggable, which always refer
   * to the same view.
   */
  public ItemDetailSortBinding(@NonNull RelativeLayout rootView, @NonNull RatioImageView imageView,
      @NonNull ImageView draggableImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.draggableImageView = draggableImageView;
    this.imgDraggable = draggableImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_detail_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // img is checked before img_draggable, so when both are missing only img is reported.
    missingId: {
      id = R.ViewIds.img;
      // A view under this id that is not a RatioImageView causes a ClassCastException.
      RatioImageView img = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.ViewIds.img_draggable;
      ImageView imgDraggable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDraggable == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass.
      return new ItemDetailSortBinding((RelativeLayout) rootView, img, imgDraggable);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
