/*
 * Binds the item_nociyifation2 layout and exposes only its LinearLayout root. inflate inflates the
 * layout and passes the root to bind. bind checks that four children exist in order: an hours
 * icon, two hourly text views and a precipitation text view. If any is missing, it throws a
 * NullPointerException with that child's resource name; otherwise it wraps the root.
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
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNociyifation2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNociyifation2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNociyifation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNociyifation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view is returned; parent is required only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_nociyifation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNociyifation2Binding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup only checks that the child is present. For example, if the first three children
    // are found but tv_precip is not, id is R.id.tv_precip when the break happens, and that name
    // appears in the exception.
    missingId: {
      id = R.id.img_noti_hours_icon;
      ImageView imgNotiHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotiHoursIcon == null) {
        break missingId;
      }

      id = R.id.tv_hourly_am;
      TextView tvHourlyAm = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyAm == null) {
        break missingId;
      }

      id = R.id.tv_hourly_time;
      TextView tvHourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTime == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails with
      // ClassCastException.
      return new ItemNociyifation2Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
