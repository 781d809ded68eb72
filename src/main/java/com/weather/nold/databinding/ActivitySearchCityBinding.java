/*
 * Binds the city search screen layout. inflate builds the view tree, and bind fetches fifteen
 * child views by id and stores them, with the RelativeLayout root, in public final fields. Every
 * lookup is required: the first one that returns null ends the sequence, and its resource name
 * goes into a NullPointerException. Lookups run strictly in order, so reordering them changes
 * which missing view is reported but not the binding that results.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchCityBinding implements ViewBinding {
  /**
   * Top view of the tree, cast to RelativeLayout in bind. Any other root class fails there with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Declared as EditText, so the layout must put an EditText, or a subclass, at edit_query.
   */
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView imgSoso;

  /**
   * Declared as plain View, so any widget class at the line id satisfies bind; no narrowing cast
   * is applied.
   */
  @NonNull
  public final View line;

  /**
   * A platform ProgressBar in this layout. The premium binding casts the same loading_view id to a
   * different class, so each binding relies only on its own layout file.
   */
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout lyFrame;

  @NonNull
  public final LinearLayout lyHotCities;

  @NonNull
  public final LinearLayout lySearchCity;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvPopular;

  /**
   * Stores the sixteen views unchecked. bind is the route that guarantees none is null.
   */
  public ActivitySearchCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCancel, @NonNull EditText editQuery, @NonNull ImageView emptyView,
      @NonNull FrameLayout frameBg, @NonNull ImageView imgSoso, @NonNull View line,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout lyFrame,
      @NonNull LinearLayout lyHotCities, @NonNull LinearLayout lySearchCity,
      @NonNull LinearLayout lyTop, @NonNull RecyclerView recyclerViewHot,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView tvPopular) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.editQuery = editQuery;
    this.emptyView = emptyView;
    this.frameBg = frameBg;
    this.imgSoso = imgSoso;
    this.line = line;
    this.loadingView = loadingView;
    this.lyFrame = lyFrame;
    this.lyHotCities = lyHotCities;
    this.lySearchCity = lySearchCity;
    this.lyTop = lyTop;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvPopular = tvPopular;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches the view by hand, so a true flag needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    int id;
    // Each null breaks out of the block with id still set to the failing lookup, skipping the
    // return.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.img_soso;
      ImageView imgSoso = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSoso == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is needed because the field is a plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ly_frame;
      LinearLayout lyFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyFrame == null) {
        break missingId;
      }

      id = R.id.ly_hot_cities;
      LinearLayout lyHotCities = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHotCities == null) {
        break missingId;
      }

      // The root cast sits mid-sequence. A missing view checked above throws NullPointerException
      // first, while a wrong root class throws ClassCastException here, before ly_search_city is
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.ly_search_city;
      LinearLayout lySearchCity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySearchCity == null) {
        break missingId;
      }

      id = R.id.ly_top;
      LinearLayout lyTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every field is non-null.
      return new ActivitySearchCityBinding(rootView2, btnBack, btnCancel, editQuery,
          emptyView, frameBg, imgSoso, line, loadingView, lyFrame, lyHotCities, lySearchCity, lyTop,
          recyclerViewHot, recyclerViewSearch, tvPopular);
    }
    // Turns the failing id into its package:type/name resource string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
