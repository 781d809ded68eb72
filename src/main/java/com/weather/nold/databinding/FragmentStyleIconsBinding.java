/*
 * Wraps the fragment_style_icons layout, whose single RecyclerView is also the root, so both
 * fields refer to one object. inflate builds the view and hands it to bind, which only checks for
 * null and casts.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStyleIconsBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public FragmentStyleIconsBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStyleIconsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStyleIconsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_icons, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStyleIconsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a RecyclerView, this cast fails with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentStyleIconsBinding((RecyclerView) rootView, recyclerView);
  }
}
