/*
 * Gives typed access to the item_popular_location layout, whose root is a LinearLayout holding an
 * admin text view and a title text view. inflate inflates the layout and passes the root to bind.
 * bind finds both text views by ID and builds the binding only if both exist; otherwise it throws
 * a NullPointerException naming the missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPopularLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvTitle;

  public ItemPopularLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdmin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAdmin = tvAdmin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned rather than the parent. addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popular_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularLocationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // tv_admin is checked before tv_title. If both are missing, only tv_admin is reported, because
    // the first break leaves the block.
    missingId: {
      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException.
      return new ItemPopularLocationBinding((LinearLayout) rootView, tvAdmin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
