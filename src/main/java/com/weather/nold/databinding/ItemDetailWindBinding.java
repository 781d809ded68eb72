/*
 * Wraps an inflated wind-detail layout in an object holding typed references to its labeled text
 * views, icon and WindDashboardView; the root of that layout must be a ConstraintLayout. Both
 * inflate overloads end in bind. bind looks up the required children by id in a fixed order and
 * throws on the first one missing, so callers of inflate or bind either get a fully populated
 * binding or an exception. Fields are final and set once by the constructor, and getRoot returns
 * the view to place in a hierarchy.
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

import com.weather.nold.customview.WindDashboardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailWindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvWindUnit;

  @NonNull
  public final TextView windValue;

  @NonNull
  public final WindDashboardView windView;

  /**
   * Stores the references without checking them; bind is the path that ensures each one was found
   * under the root.
   */
  public ItemDetailWindBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout root, @NonNull TextView tvE, @NonNull TextView tvN,
      @NonNull TextView tvS, @NonNull TextView tvTitle, @NonNull TextView tvW,
      @NonNull TextView tvWindUnit, @NonNull TextView windValue,
      @NonNull WindDashboardView windView) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.root = root;
    this.tvE = tvE;
    this.tvN = tvN;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
    this.tvW = tvW;
    this.tvWindUnit = tvWindUnit;
    this.windValue = windValue;
    this.windView = windView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailWindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned and handed to bind,
    // whose cast would fail on the parent. The parent only supplies layout parameters, and
    // attaching is done by addView below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_detail_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailWindBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      // The guideline and the header layout must exist but are not kept in fields. Removing either
      // id from the layout makes every bind fail even though no field refers to them.
      id = R.id.guide_line1;
      Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guide_line1);
      if (guideLine1 == null) {
        break missingId;
      }
      id = R.id.img_icon;
      final var imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }
      id = R.id.ly_header_wind;
      final var lyHeaderWind = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_header_wind);
      if (lyHeaderWind == null) {
        break missingId;
      }
      // The root cast sits in the middle of the sequence. A root that is not a ConstraintLayout
      // passes the first three lookups and then throws ClassCastException, not the missing-view
      // message.
      final var root = (ConstraintLayout) rootView;
      id = R.id.tv_e;
      final var tvE = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_e);
      if (tvE == null) {
        break missingId;
      }
      id = R.id.tv_n;
      final var tvN = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_n);
      if (tvN == null) {
        break missingId;
      }
      id = R.id.tv_s;
      final var tvS = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_s);
      if (tvS == null) {
        break missingId;
      }
      id = R.id.tv_title;
      final var tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_w;
      final var tvW = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_w);
      if (tvW == null) {
        break missingId;
      }
      id = R.id.tv_wind_unit;
      final var tvWindUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wind_unit);
      if (tvWindUnit == null) {
        break missingId;
      }
      id = R.id.wind_value;
      final var windValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.wind_value);
      if (windValue == null) {
        break missingId;
      }
      id = R.id.wind_view;
      // Each cast assumes the layout declares that exact view class (or a subclass). A view with
      // the right id but an unrelated class makes bind throw ClassCastException instead of the
      // missing-view error.
      final var windView = (WindDashboardView) ViewBindings.findChildViewById(rootView, R.id.wind_view);
      if (windView == null) {
        break missingId;
      }
      return new ItemDetailWindBinding((ConstraintLayout) rootView, imgIcon, root, tvE, tvN, tvS,
          tvTitle, tvW, tvWindUnit, windValue, windView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if tv_w is absent after tv_e, tv_n, tv_s and tv_title were found, id still holds R.id.tv_w
    // and the message ends with that id's name.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
