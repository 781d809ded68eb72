/*
 * Binds a layout whose root is itself a RecyclerView, so there are no child lookups. bind()
 * rejects null, casts the root, and stores that one object as both rootView and recyclerView.
 * inflate() inflates holder_detail_complex unattached, adds it to the parent when asked, then
 * binds it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class HolderDetailComplexBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public HolderDetailComplexBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDetailComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_detail_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailComplexBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail with a named
    // message rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HolderDetailComplexBinding((RecyclerView) rootView, recyclerView);
  }
}
