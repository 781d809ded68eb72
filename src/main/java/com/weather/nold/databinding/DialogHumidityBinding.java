/*
 * Binds the humidity dialog layout, keeping its close button and HumidityCurveView under a
 * FrameLayout root. inflate builds the view tree, optionally adds it to a parent, then calls bind.
 * bind resolves btn_close, humidity_curve_view and tv_title in that order. A missing id ends in a
 * NullPointerException that carries the resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weather.nold.customview.HumidityCurveView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogHumidityBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView btnClose;

  public final HumidityCurveView humidityCurveView;

  public DialogHumidityBinding(FrameLayout rootView, ImageView btnClose,
      HumidityCurveView humidityCurveView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.humidityCurveView = humidityCurveView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogHumidityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogHumidityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_humidity, parent, false);
    // When true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHumidityBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The three lookups run in order, and the first null breaks to the throw with id already
    // pointing at it.
    missingId: {
      id = R.ViewIds.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.humidity_curve_view;
      HumidityCurveView humidityCurveView = (HumidityCurveView) ViewBindings.findChildViewById(rootView, R.ViewIds.humidity_curve_view);
      if (humidityCurveView == null) {
        break missingId;
      }

      // Only a presence check: the title view is not passed on to the constructor.
      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast on the root throws a ClassCastException if the layout's root is of
      // another type.
      return new DialogHumidityBinding((FrameLayout) rootView, btnClose, humidityCurveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
