/*
 * Holds direct references to the views of the item_top_city layout: a RelativeLayout root and two
 * TextViews for city and country. Both inflate overloads inflate that layout and then pass the
 * result to bind. bind is also the entry point for a view that is already inflated. bind looks up
 * each child by ID and throws if any is absent, so an instance it returns has every field set.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemTopCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  public ItemTopCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below.
    // The parent still supplies layout params for the root. If attachToParent is true while parent
    // is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_top_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing view.
    // For example, if tv_city is found but tv_country is not, id is tv_country.
    missingId: {
      id = R.ViewIds.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_country;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_country);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemTopCityBinding((RelativeLayout) rootView, tvCity, tvCountry);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/tv_country
    // for example, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
