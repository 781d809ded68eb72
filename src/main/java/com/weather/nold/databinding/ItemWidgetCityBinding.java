/*
 * Holds references to the item_widget_city layout: a RelativeLayout root, an ImageView icon and
 * two TextViews. Inflating goes through the three-argument inflate, which always hands the new
 * view to bind. bind checks img_icon, tv_admin and tv_location in that order and stops at the
 * first that cannot be found.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemWidgetCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvLocation;

  public ItemWidgetCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvAdmin, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAdmin = tvAdmin;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate with no attaching; the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // afterwards, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_widget_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetCityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being looked up, and every break leaves this block with that ID
    // for the error below.
    missingId: {
      id = R.ViewIds.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.ViewIds.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is cast only after img_icon is found. If img_icon is missing, the missing-ID
      // error is thrown even when the root is not a RelativeLayout. Otherwise a wrong root type
      // fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.ViewIds.tv_admin;
      TextView tvAdmin = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_admin);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      // The returned binding is reached only when all three lookups succeed.
      return new ItemWidgetCityBinding(root, imgIcon, tvAdmin, tvLocation);
    }
    // Converts the last assigned ID into its resource name, so the NullPointerException names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
