/*
 * Binds holder_detail_simple, whose root view is a RecyclerView. bind() null-checks the root,
 * casts it, and uses the same object for rootView and recyclerView. inflate() inflates without
 * attaching, calls addView when attachToParent is true, then delegates to bind().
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

public final class HolderDetailSimpleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public HolderDetailSimpleBinding(@NonNull RecyclerView rootView,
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
  public static HolderDetailSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDetailSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_detail_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDetailSimpleBinding bind(@NonNull View rootView) {
    // This explicit null check gives a clear failure, because the annotation alone does not stop a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens here: the root is the list. A root of another class throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new HolderDetailSimpleBinding((RecyclerView) rootView, recyclerView);
  }
}
