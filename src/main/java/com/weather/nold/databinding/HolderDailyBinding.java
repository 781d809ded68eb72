/*
 * Keeps typed references to the child views of the holder_daily layout, whose root is a
 * LinearLayout, including a RecyclerView and a MaterialButton. inflate builds the tree and passes
 * its root to bind. bind resolves each child ID in order and builds the binding only when all are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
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

/**
 * Final fields set once; the binding is tied to the one tree it was built from.
 */
public final class HolderDailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyHeader;

  /**
   * bind casts recycler_view to RecyclerView, so the layout must use that class or a subclass for
   * this ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFutureForecast;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; null checks happen in bind, not here.
   */
  public HolderDailyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore,
      @NonNull ImageView imgTitleIcon, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout lyHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFutureForecast, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgTitleIcon = imgTitleIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.lyHeader = lyHeader;
    this.recyclerView = recyclerView;
    this.tvFutureForecast = tvFutureForecast;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is returned detached, without parent LayoutParams.
   */
  @NonNull
  public static HolderDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attachment, when requested, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.holder_daily, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if all views through recycler_view exist but tv_future_forecast does not, id holds
   * tv_future_forecast at the break and tv_title is never checked.
   */
  @NonNull
  public static HolderDailyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return so only the throw below runs.
    missingId: {
      id = R.ViewIds.btn_more;
      MaterialButton btnMore = (MaterialButton) ViewBindings.findChildViewById(rootView, R.ViewIds.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, R.ViewIds.line_2);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // The cast is placed between the lookups: a root that is not a LinearLayout throws
      // ClassCastException after the first five children are found and before recycler_view is
      // looked up.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_future_forecast;
      TextView tvFutureForecast = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_future_forecast);
      if (tvFutureForecast == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderDailyBinding(rootView1, btnMore, imgTitleIcon, line1, line2,
          rootView1, recyclerView, tvFutureForecast, tvTitle);
    }
    // Converts the ID to its resource name for the message; an ID missing from these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
