/*
 * Binds the pressure detail layout's views, including a PressureDashboardView, to typed fields.
 * inflate turns the layout into views and forwards the root to bind. bind looks up ten ids one
 * after another and stops at the first that is absent, reporting it by resource name. Callers then
 * reach every view through the returned object's fields instead of searching by id.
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

import com.weather.nold.customview.PressureDashboardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailPressureBinding implements ViewBinding {
  /**
   * Top-level inflated view; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PressureDashboardView dashboardView;

  @NonNull
  public final ImageView iconView;

  /**
   * Image view found under img_pressure.
   */
  @NonNull
  public final ImageView pressureImageView;

  /**
   * The same view as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView highView;

  @NonNull
  public final TextView lowView;

  @NonNull
  public final TextView pressureUnitView;

  @NonNull
  public final TextView pressureValueView;

  @NonNull
  public final TextView titleView;

  /**
   * Assigns fields straight from the arguments. The four consecutive TextView parameters are high,
   * low, unit and value, in that order. Swapping them compiles but shows values in the wrong
   * places.
   */
  public ItemDetailPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressureDashboardView dashboardView, @NonNull ImageView iconView,
      @NonNull ImageView pressureImageView, @NonNull ConstraintLayout root,
      @NonNull TextView highView, @NonNull TextView lowView, @NonNull TextView pressureUnitView,
      @NonNull TextView pressureValueView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dashboardView = dashboardView;
    this.iconView = iconView;
    this.pressureImageView = pressureImageView;
    this.root = root;
    this.highView = highView;
    this.lowView = lowView;
    this.pressureUnitView = pressureUnitView;
    this.pressureValueView = pressureValueView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, only shapes the layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_detail_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup break to one shared error path, with id set to
    // the view that failed. dash_board_view is checked first, so a missing dashboard is reported
    // even when other views are also missing.
    missingId: {
      id = R.ViewIds.dash_board_view;
      PressureDashboardView dashBoardView =
          (PressureDashboardView) ViewBindings.findChildViewById(rootView, id);
      if (dashBoardView == null) {
        break missingId;
      }

      id = R.ViewIds.guide_line;
      // Neither the guideline nor the header layout is kept in the binding, but each one is
      // required to be present.
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.img_pressure;
      ImageView imgPressure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPressure == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header_pressure;
      LinearLayout lyHeaderPressure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderPressure == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a ConstraintLayout. The result fills both
      // root and rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_high;
      TextView highView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_low;
      TextView lowView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lowView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pressure_unit;
      TextView pressureUnitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pressure_value;
      TextView pressureValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pressureValueView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The constructor argument order follows the field order, not the lookup order.
      return new ItemDetailPressureBinding((ConstraintLayout) rootView, dashBoardView, iconView,
          imgPressure, root, highView, lowView, pressureUnitView, pressureValueView, titleView);
    }
    // Resolves the failed id to its package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
