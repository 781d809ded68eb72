/*
 * Binds the holder_hourly layout: a LinearLayout root with a title icon and title text, a divider
 * View, a RecyclerView and a MaterialButton. It also requires a ly_header child that it does not
 * keep. inflate() inflates unattached, optionally adds the root to the given parent, and calls
 * bind(). bind() looks up six children in a fixed order, throws naming the first absent one, and
 * otherwise builds the binding with the root doubling as lyRoot.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderHourlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment. rootView and lyRoot are separate parameters, but bind() fills both with the
   * same root object.
   */
  public HolderHourlyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore,
      @NonNull ImageView imgTitleIcon, @NonNull View line, @NonNull LinearLayout lyRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lyRoot = lyRoot;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because attaching is done by parent.addView
   * after inflation. The inflater itself is told not to attach, so it returns the layout root.
   */
  @NonNull
  public static HolderHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root with btn_more, img_title_icon and line but no ly_header breaks on the fourth
   * lookup, and the message names ly_header's resource entry.
   */
  @NonNull
  public static HolderHourlyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.ViewIds.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, R.ViewIds.line);
      if (line == null) {
        break missingId;
      }

      // This view is checked for presence only and is not passed to the constructor.
      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // The root is cast after ly_header, so a wrong root type surfaces as ClassCastException only
      // once the first four lookups have succeeded.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderHourlyBinding((LinearLayout) rootView, btnMore, imgTitleIcon, line, rootView2,
          recyclerView, tvTitle);
    }
    // id is assigned before every lookup, so at this point it is always the ID that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
