/*
 * Binds item_theme_lottile, whose root is a MaterialCardView, to a holder with a title card, a
 * RatioLottieView preview, three images, a title and a background view. inflate builds the tree
 * and defers to bind. bind checks card_title first, then casts the root itself and uses that
 * single object for both rootView and rootCard, then checks ic_new, img_add, img_preview,
 * img_selected, tv_title and view_background in order. The first absent child ends the binding
 * with a NullPointerException naming its ID.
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
import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemThemeLottileBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTitle;

  /**
   * Always the same object as rootView, since bind passes the cast root for both, so settings made
   * through one are visible through the other.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ImageView icNew;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RatioLottieView imgPreview;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  public ItemThemeLottileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTitle, @NonNull MaterialCardView rootCard,
      @NonNull ImageView icNew, @NonNull ImageView imgAdd, @NonNull RatioLottieView imgPreview,
      @NonNull ImageView imgSelected, @NonNull TextView tvTitle, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.rootCard = rootCard;
    this.icNew = icNew;
    this.imgAdd = imgAdd;
    this.imgPreview = imgPreview;
    this.imgSelected = imgSelected;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeLottileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeLottileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the card root comes back instead of parent, which the cast in bind
    // depends on.
    View root = inflater.inflate(R.layout.item_theme_lottile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeLottileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      id = R.id.card_title;
      MaterialCardView cardTitle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // This cast runs only after card_title is found, so a layout missing card_title reports that
      // ID rather than a ClassCastException, even when its root is not a MaterialCardView.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.ic_new;
      ImageView icNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNew == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_preview;
      // The img_preview node must be a RatioLottieView from the app's customview package, or the
      // cast fails.
      RatioLottieView imgPreview = (RatioLottieView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // rootCard fills both the rootView and rootCard parameters, which is what makes the two
      // fields share one view.
      return new ItemThemeLottileBinding(rootCard, cardTitle, rootCard, icNew,
          imgAdd, imgPreview, imgSelected, tvTitle, viewBackground);
    }
    // For example, if img_add and tv_title are both absent, id still holds R.id.img_add, since
    // ic_new passed and img_add is checked next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
