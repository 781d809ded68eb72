/*
 * Wraps the item_minute_blank layout, whose root is the only view in the binding, so bind has no
 * child lookups and simply wraps the root.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

public final class ItemMinuteBlankBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemMinuteBlankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinuteBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinuteBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_minute_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinuteBlankBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null root fail here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMinuteBlankBinding(rootView);
  }
}
