/*
 * Binds the hourly dew-point item, whose root must be a LinearLayout, to a single required tv_time
 * text view. inflate builds the tree and defers to bind, which throws NullPointerException naming
 * tv_time when it is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyDewpointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  public ItemHourlyDewpointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyDewpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyDewpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hourly_dewpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyDewpointBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id naming the lookup that failed.
    int id;
    missingId: {
      id = R.id.tv_time;
      final var tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }
      // The root is cast only after tv_time is found, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new ItemHourlyDewpointBinding((LinearLayout) rootView, tvTime);
    }
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
