/*
 * Binds the fragment_hourly_detail layout, rooted at a FrameLayout, to typed fields for a card
 * with a Lottie animation icon, temperature and description text, a divider view and a
 * RecyclerView. Construction runs through inflate, which delegates to bind, or through bind on an
 * existing tree; bind either returns a binding whose fields are all non-null or throws naming the
 * first missing ID.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHourlyDetailBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final LottieAnimationView imgIcon;

  /**
   * Held as a plain View because bind applies no cast to line, so a view of any type with that ID
   * is accepted.
   */
  public final View line;

  public final RecyclerView recyclerView;

  public final TextView tvTemp;

  public final AppCompatTextView tvWeatherDesc;

  public FragmentHourlyDetailBinding(FrameLayout rootView,
      MaterialCardView cardView, LottieAnimationView imgIcon, View line,
      RecyclerView recyclerView, TextView tvTemp,
      AppCompatTextView tvWeatherDesc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIcon = imgIcon;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTemp = tvTemp;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentHourlyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHourlyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually below, so parent, when given, only supplies layout params
    // here; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hourly_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHourlyDetailBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block to the throw below, and id always holds the ID of the
    // view that was just checked.
    missingId: {
      id = R.ViewIds.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // nested_scroll_view must be present for bind to succeed, but it is not kept in any field of
      // the binding.
      id = R.ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_weather_desc;
      AppCompatTextView tvWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups, so a root of another type
      // fails with ClassCastException, not the missing-view message.
      return new FragmentHourlyDetailBinding((FrameLayout) rootView, cardView, imgIcon, line,
          recyclerView, tvTemp, tvWeatherDesc);
    }
    // Example: with tv_temp absent, the lookups of card_view through recycler_view pass, the break
    // leaves id at tv_temp's ID, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
