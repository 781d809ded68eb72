/*
 * Wraps the fragment_style_notification layout, in which the root view is the RecyclerView, so
 * rootView and recyclerView are the same reference. inflate creates the hierarchy and then
 * delegates to bind, which does no id lookup.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStyleNotificationBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public FragmentStyleNotificationBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStyleNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStyleNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the parent, when given, still shapes
    // the layout params without the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.fragment_style_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStyleNotificationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Binding rests entirely on this cast; a root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentStyleNotificationBinding((RecyclerView) rootView, recyclerView);
  }
}
