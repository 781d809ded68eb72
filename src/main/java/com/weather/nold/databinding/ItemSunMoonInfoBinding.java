/*
 * Binds item_sun_moon_info, a LinearLayout root with a card, five icons, two divider views, a
 * timeline view and eight text views for dates, rise and set times, durations and moon phase.
 * inflate creates the tree and hands it to bind. bind fetches all 17 children in a fixed order,
 * casting each to its declared type, and builds the holder only when every one is found. The first
 * missing ID ends the binding with a NullPointerException, so a holder never exists with a partial
 * set of views.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSunMoonInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgMoonPhase;

  @NonNull
  public final ImageView imgMoonSet;

  @NonNull
  public final ImageView imgMoonrise;

  @NonNull
  public final ImageView imgSunrise;

  @NonNull
  public final ImageView imgSunset;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class at line_1 and line_2
   * without casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * TimelineView comes from the vipulasri timeline library; bind casts the time_line node to it.
   */
  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoonDuration;

  @NonNull
  public final TextView tvMoonPhase;

  @NonNull
  public final TextView tvMoonRise;

  @NonNull
  public final TextView tvMoonSet;

  @NonNull
  public final TextView tvSunDuration;

  @NonNull
  public final TextView tvSunRise;

  @NonNull
  public final TextView tvSunSet;

  /**
   * Arguments are positional and many share a type, so swapping tvMoonRise and tvMoonSet would
   * still compile but bind each field to the other's view; this order must match the call at the
   * end of bind.
   */
  public ItemSunMoonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgMoonPhase,
      @NonNull ImageView imgMoonSet, @NonNull ImageView imgMoonrise, @NonNull ImageView imgSunrise,
      @NonNull ImageView imgSunset, @NonNull View line1, @NonNull View line2,
      @NonNull TimelineView timeLine, @NonNull TextView tvDate, @NonNull TextView tvMoonDuration,
      @NonNull TextView tvMoonPhase, @NonNull TextView tvMoonRise, @NonNull TextView tvMoonSet,
      @NonNull TextView tvSunDuration, @NonNull TextView tvSunRise, @NonNull TextView tvSunSet) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMoonPhase = imgMoonPhase;
    this.imgMoonSet = imgMoonSet;
    this.imgMoonrise = imgMoonrise;
    this.imgSunrise = imgSunrise;
    this.imgSunset = imgSunset;
    this.line1 = line1;
    this.line2 = line2;
    this.timeLine = timeLine;
    this.tvDate = tvDate;
    this.tvMoonDuration = tvMoonDuration;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonRise = tvMoonRise;
    this.tvMoonSet = tvMoonSet;
    this.tvSunDuration = tvSunDuration;
    this.tvSunRise = tvSunRise;
    this.tvSunSet = tvSunSet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunMoonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSunMoonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root that bind casts; parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.item_sun_moon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunMoonInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id still holding that child's ID.
    int id;
    missingId: {
      // Lookups run from card_view through tv_sun_set, and only the earliest absent ID is
      // reported: if both img_sunset and tv_date are missing, the error names img_sunset.
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_moon_phase;
      ImageView imgMoonPhase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonPhase == null) {
        break missingId;
      }

      id = R.id.img_moon_set;
      ImageView imgMoonSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonSet == null) {
        break missingId;
      }

      id = R.id.img_moonrise;
      ImageView imgMoonrise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonrise == null) {
        break missingId;
      }

      id = R.id.img_sunrise;
      ImageView imgSunrise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSunrise == null) {
        break missingId;
      }

      id = R.id.img_sunset;
      ImageView imgSunset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSunset == null) {
        break missingId;
      }

      id = R.id.line_1;
      // No cast here, so whichever view class the layout declares for the divider is kept as is.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.time_line;
      // The time_line node must be a TimelineView; any other class throws ClassCastException
      // rather than the missing-view error.
      TimelineView timeLine = (TimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_moon_duration;
      TextView tvMoonDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonDuration == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      TextView tvMoonPhase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.id.tv_moon_rise;
      TextView tvMoonRise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonRise == null) {
        break missingId;
      }

      id = R.id.tv_moon_set;
      TextView tvMoonSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonSet == null) {
        break missingId;
      }

      id = R.id.tv_sun_duration;
      TextView tvSunDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunDuration == null) {
        break missingId;
      }

      id = R.id.tv_sun_rise;
      TextView tvSunRise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunRise == null) {
        break missingId;
      }

      id = R.id.tv_sun_set;
      TextView tvSunSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunSet == null) {
        break missingId;
      }

      // All 17 lookups returned non-null by this point, so every @NonNull field holds a real view;
      // the root cast needs a LinearLayout at the top of item_sun_moon_info.
      return new ItemSunMoonInfoBinding((LinearLayout) rootView, cardView, imgMoonPhase, imgMoonSet,
          imgMoonrise, imgSunrise, imgSunset, line1, line2, timeLine, tvDate, tvMoonDuration,
          tvMoonPhase, tvMoonRise, tvMoonSet, tvSunDuration, tvSunRise, tvSunSet);
    }
    // The message carries the full resource name, such as package:id/tv_moon_set, for the ID left
    // in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
