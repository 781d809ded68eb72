/*
 * Binds the header_hourly_aqi layout, whose root is a MaterialCardView, and exposes only that
 * root. bind still requires a tv_header child to exist and throws, naming the id, when it does
 * not. inflate creates the view and hands it to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HeaderHourlyAqiBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public HeaderHourlyAqiBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HeaderHourlyAqiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderHourlyAqiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_hourly_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderHourlyAqiBinding bind(View rootView) {
    int id;
    missingId: {
      // tv_header is the only id checked, so it is the only name the failure message can report.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a different root type throws ClassCastException.
      return new HeaderHourlyAqiBinding((MaterialCardView) rootView);
    }
    // Reached only when tv_header is missing, giving a message that ends in id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
