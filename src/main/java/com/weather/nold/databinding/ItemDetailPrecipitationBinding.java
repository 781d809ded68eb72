/*
 * Gives typed access to the views of the precipitation detail layout. The inflate overloads
 * inflate the layout and hand it to bind. bind resolves every required child by id in a fixed
 * order and passes the views to the constructor. The first child that cannot be found ends binding
 * with a NullPointerException naming its resource. A child of an unexpected class ends it with a
 * ClassCastException instead.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailPrecipitationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as AppCompatTextView, so the layout's view with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final AppCompatTextView precipitationView;

  @NonNull
  public final TextView precipitationDescView;

  @NonNull
  public final TextView precipitationPredictView;

  @NonNull
  public final TextView titleView;

  /**
   * Keeps the views exactly as passed. The last three parameters are TextViews, so their order
   * must match the fields or texts land in the wrong views.
   */
  public ItemDetailPrecipitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView precipitationView, @NonNull TextView precipitationDescView,
      @NonNull TextView precipitationPredictView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.root = root;
    this.precipitationView = precipitationView;
    this.precipitationDescView = precipitationDescView;
    this.precipitationPredictView = precipitationPredictView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned view has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here. Adding to it is done
    // explicitly below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_precipitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPrecipitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. If
    // tv_precipitation_desc is missing, id ends on that resource and the later lookups never run.
    missingId: {
      id = R.ViewIds.guide_line1;
      // This guideline and the header layout below are only checked for presence. Neither is
      // stored, yet either one missing fails the whole bind.
      Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header_precipitation;
      LinearLayout lyHeaderPrecipitation =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderPrecipitation == null) {
        break missingId;
      }

      // Casts the root early. A root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_precipitation;
      // The cast fails with ClassCastException if this id refers to a view that is not an
      // AppCompatTextView.
      AppCompatTextView precipitationView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_precipitation_desc;
      TextView precipitationDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationDescView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_precipitation_predict;
      TextView precipitationPredictView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precipitationPredictView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemDetailPrecipitationBinding((ConstraintLayout) rootView, iconView, root,
          precipitationView, precipitationDescView, precipitationPredictView, titleView);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
