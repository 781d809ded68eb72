/*
 * Binds the rain viewer settings dialog, exposing its FrameLayout root and a RecyclerView. Unlike
 * the labeled-block lookups elsewhere, bind checks a single child id directly and throws a
 * NullPointerException naming it when absent. The inflate overloads inflate the layout, optionally
 * add it to a parent, and then call bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogRainViewerSettingBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind builds it by casting the root itself.
   */
  public final FrameLayout contentLayout;

  public final RecyclerView recyclerView;

  public DialogRainViewerSettingBinding(FrameLayout rootView,
      FrameLayout contentLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogRainViewerSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRainViewerSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rain_viewer_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRainViewerSettingBinding bind(View rootView) {
    // The content layout is the root itself, not a looked-up child. A root that is not a
    // FrameLayout fails here with a ClassCastException before any lookup.
    FrameLayout contentLayout = (FrameLayout) rootView;

    // recycler_view is the only required child, so no labeled block is needed to track which id
    // failed.
    int id = R.ViewIds.recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogRainViewerSettingBinding((FrameLayout) rootView, contentLayout, recyclerView);
  }
}
