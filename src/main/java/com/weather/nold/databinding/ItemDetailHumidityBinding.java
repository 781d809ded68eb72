/*
 * Holds typed references to the views of the humidity detail layout, so callers can fill them
 * without repeated id lookups. Both inflate methods inflate the layout and pass the result to
 * bind. bind finds each required child by id and builds the binding, and it can also be called on
 * a view that was inflated elsewhere. If a required child is missing, binding stops with a
 * NullPointerException that names that child's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailHumidityBinding implements ViewBinding {
  /**
   * The inflated top-level view, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Same view object as rootView, produced by the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dewpointView;

  @NonNull
  public final TextView humidityView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views as given. Three arguments are TextViews, so passing them in another order
   * still compiles but binds the wrong views.
   */
  public ItemDetailHumidityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout root, @NonNull TextView dewpointView,
      @NonNull TextView humidityView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.root = root;
    this.dewpointView = dewpointView;
    this.humidityView = humidityView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHumidityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build layout params from, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHumidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_detail_humidity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHumidityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding that view's id and jumps to the throw.
    // For example, if tv_dewpoint is absent, the first three lookups succeed, id holds
    // tv_dewpoint's id, and the message names that resource.
    missingId: {
      id = R.ViewIds.guide_line;
      // The guideline is not stored in the binding, but binding still fails if it is absent.
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header_humidity;
      LinearLayout lyHeaderHumidity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderHumidity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // the first three lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_dewpoint;
      TextView dewpointView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dewpointView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_humidity;
      TextView humidityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidityView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemDetailHumidityBinding((ConstraintLayout) rootView, iconView, root,
          dewpointView, humidityView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
