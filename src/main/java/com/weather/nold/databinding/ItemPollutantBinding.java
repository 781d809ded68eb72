/*
 * Gives typed access to the item_pollutant layout, whose root is a MaterialCardView. The layout
 * holds a dot image, a circular progress view and four text views. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by ID, and it fills the card
 * field from the root itself instead of looking up a child. If a required child is missing, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.circleprogress.CircleProgressView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPollutantBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDot;

  /**
   * Always the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child. It therefore can never be reported as missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView tvAqiValue;

  /**
   * Found under the ID tv_pollutant_des; the field and resource spellings differ.
   */
  @NonNull
  public final AppCompatTextView tvPollutantDesc;

  @NonNull
  public final TextView tvPollutantName;

  @NonNull
  public final TextView tvPollutantValue;

  public ItemPollutantBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgDot,
      @NonNull MaterialCardView cardView, @NonNull CircleProgressView progressView,
      @NonNull TextView tvAqiValue, @NonNull AppCompatTextView tvPollutantDesc,
      @NonNull TextView tvPollutantName, @NonNull TextView tvPollutantValue) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.cardView = cardView;
    this.progressView = progressView;
    this.tvAqiValue = tvAqiValue;
    this.tvPollutantDesc = tvPollutantDesc;
    this.tvPollutantName = tvPollutantName;
    this.tvPollutantValue = tvPollutantValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollutantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollutantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the card root is returned; parent supplies only layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pollutant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollutantBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks here with id still set to that child's ID. For example, if
    // progress_view is absent, id is R.id.progress_view and the exception names it.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      // There is no lookup and no break here, so id keeps R.id.img_dot until the next assignment.
      // A root that is not a MaterialCardView throws ClassCastException before the remaining
      // lookups run.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.progress_view;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      id = R.id.tv_pollutant_des;
      AppCompatTextView tvPollutantDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutantDes == null) {
        break missingId;
      }

      id = R.id.tv_pollutant_name;
      TextView tvPollutantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutantName == null) {
        break missingId;
      }

      id = R.id.tv_pollutant_value;
      TextView tvPollutantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPollutantValue == null) {
        break missingId;
      }

      return new ItemPollutantBinding((MaterialCardView) rootView, imgDot, cardView, progressView,
          tvAqiValue, tvPollutantDes, tvPollutantName, tvPollutantValue);
    }
    // Resolves the failing ID to its package:id/entry name so the message points at the layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
