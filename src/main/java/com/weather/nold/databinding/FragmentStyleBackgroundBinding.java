/*
 * Wraps the fragment_style_background layout, whose root view is itself a RecyclerView, so
 * rootView and recyclerView always hold the same object. Callers either inflate, which creates the
 * view and then runs bind, or call bind on a view they already have.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStyleBackgroundBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public FragmentStyleBackgroundBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStyleBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStyleBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params,
    // and the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_style_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStyleBackgroundBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, and the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentStyleBackgroundBinding((RecyclerView) rootView, recyclerView);
  }
}
