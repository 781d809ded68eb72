/*
 * Binds the fragment_hot_locations layout, whose root is a LinearLayout, to typed fields for its
 * search row, custom button and two RecyclerViews with their titles. inflate inflates the layout
 * and delegates to bind; bind looks up each child in a fixed order and returns the binding or
 * throws naming the first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHotLocationsBinding implements ViewBinding {
  /**
   * The tree's root; bind stores the same LinearLayout in lyRoot, so rootView and lyRoot are one
   * view.
   */
  public final LinearLayout rootView;

  public final ImageView btnCustom;

  public final ImageView imgSoso;

  public final LinearLayout lyGoSearch;

  public final LinearLayout lyRoot;

  public final RecyclerView recyclerViewNeighbors;

  public final RecyclerView recyclerViewPopular;

  public final TextView tvNeighborsTitle;

  public final TextView tvPopularTitle;

  public final TextView tvSeach;

  /**
   * Only assigns its arguments; no check is made that they belong to the same tree.
   */
  public FragmentHotLocationsBinding(LinearLayout rootView, ImageView btnCustom,
      ImageView imgSoso, LinearLayout lyGoSearch, LinearLayout lyRoot,
      RecyclerView recyclerViewNeighbors, RecyclerView recyclerViewPopular,
      TextView tvNeighborsTitle, TextView tvPopularTitle,
      TextView tvSeach) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.imgSoso = imgSoso;
    this.lyGoSearch = lyGoSearch;
    this.lyRoot = lyRoot;
    this.recyclerViewNeighbors = recyclerViewNeighbors;
    this.recyclerViewPopular = recyclerViewPopular;
    this.tvNeighborsTitle = tvNeighborsTitle;
    this.tvPopularTitle = tvPopularTitle;
    this.tvSeach = tvSeach;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHotLocationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHotLocationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies the root's
    // layout params; parent must be non-null when attachToParent is true, since addView below uses
    // it.
    View root = inflater.inflate(R.layout.fragment_hot_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHotLocationsBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break goes straight to the throw below with id set to the child whose
    // lookup returned null; finishing it returns the binding.
    missingId: {
      id = R.ViewIds.btn_custom;
      ImageView btnCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.ViewIds.img_soso;
      ImageView imgSoso = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSoso == null) {
        break missingId;
      }

      id = R.ViewIds.ly_go_search;
      LinearLayout lyGoSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyGoSearch == null) {
        break missingId;
      }

      // lyRoot is the root rather than a looked-up child; a root that is not a LinearLayout throws
      // ClassCastException here, after the first three lookups have already passed.
      LinearLayout lyRoot = (LinearLayout) rootView;

      // Each lookup result is cast to the type its field expects, so a view with this ID but of
      // another type fails with ClassCastException instead of the missing-view message.
      id = R.ViewIds.recycler_view_neighbors;
      RecyclerView recyclerViewNeighbors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNeighbors == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view_popular;
      RecyclerView recyclerViewPopular = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopular == null) {
        break missingId;
      }

      id = R.ViewIds.tv_neighbors_title;
      TextView tvNeighborsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeighborsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_popular_title;
      TextView tvPopularTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopularTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_seach;
      TextView tvSeach = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeach == null) {
        break missingId;
      }

      return new FragmentHotLocationsBinding((LinearLayout) rootView, btnCustom, imgSoso,
          lyGoSearch, lyRoot, recyclerViewNeighbors, recyclerViewPopular, tvNeighborsTitle,
          tvPopularTitle, tvSeach);
    }
    // Example: if only tv_seach is absent, the seven lookups before it pass, id holds tv_seach's
    // ID at the break, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
