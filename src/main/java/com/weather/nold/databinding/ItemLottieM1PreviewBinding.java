/*
 * Binds the item_lottie_m1_preview layout, whose root is a MaterialCardView. The layout contains a
 * ratio-sized Lottie view and a ConstraintLayout container. inflate inflates the layout and hands
 * the root to bind. bind requires three children by ID and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RatioImageView;
import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLottieM1PreviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RatioLottieView imgBackground;

  /**
   * Found under the ID root_view. It is a ConstraintLayout child inside the card and a different
   * object from rootView, which is the card itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ItemLottieM1PreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull RatioLottieView imgBackground, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottieM1PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLottieM1PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card root itself; addView below attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lottie_m1_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottieM1PreviewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The view_background child must be present for bind to succeed, even though the constructor
    // receives only the other two children. A failed lookup leaves its ID in id for the error
    // after the block.
    missingId: {
      id = R.id.img_background;
      RatioLottieView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.view_background;
      RatioImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemLottieM1PreviewBinding((MaterialCardView) rootView, imgBackground,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
