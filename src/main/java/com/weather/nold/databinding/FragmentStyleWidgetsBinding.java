/*
 * Wraps the fragment_style_widgets layout, whose root view is a RecyclerView exposed under both
 * field names. inflate creates the hierarchy and passes it to bind, which rejects a null root and
 * casts it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStyleWidgetsBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public FragmentStyleWidgetsBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStyleWidgetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStyleWidgetsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_widgets, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that want attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStyleWidgetsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the list, and no child is looked up, so the cast is the only check of
    // the layout's shape.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentStyleWidgetsBinding((RecyclerView) rootView, recyclerView);
  }
}
