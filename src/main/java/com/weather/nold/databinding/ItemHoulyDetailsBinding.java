/*
 * Binds the hourly-details item layout, rooted in a RelativeLayout, to final fields for its icon,
 * icon frame, title, value and unit text. inflate builds the view tree and always hands it to
 * bind. bind resolves the five children in order and throws on the first one absent, so a binding
 * returned by bind has every field set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHoulyDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout lyIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  public ItemHoulyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull FrameLayout lyIcon, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lyIcon = lyIcon;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoulyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoulyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the inflated root and not the parent. The
    // parent only shapes layout parameters, and attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_houly_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoulyDetailsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.img_icon;
      final var imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.ly_icon;
      final var lyIcon = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ly_icon);
      if (lyIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      // The title is cast to AppCompatTextView, so the layout must declare that class (or a
      // subclass) for tv_title, or the cast fails.
      final var tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_unit;
      final var tvUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }
      id = R.id.tv_value;
      final var tvValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }
      // The root cast happens only after all five lookups succeed. A root that is not a
      // RelativeLayout therefore yields ClassCastException, not the missing-view message.
      return new ItemHoulyDetailsBinding((RelativeLayout) rootView, imgIcon, lyIcon, tvTitle,
          tvUnit, tvValue);
    }
    // For example, with img_icon and ly_icon present but tv_title absent, id holds R.id.tv_title
    // here and its resource name is appended to the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
