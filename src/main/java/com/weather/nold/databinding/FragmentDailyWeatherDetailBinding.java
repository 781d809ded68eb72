/*
 * Keeps direct references to the views of the daily weather detail layout so callers can reach
 * them without looking them up again. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind alone when the view tree already exists. bind
 * searches the tree for each required id in a fixed order and throws at the first one it cannot
 * find, so a returned binding never holds a null view. The constructor also fills a second set of
 * fields that point at the same view objects under other names.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.customview.SunRiseView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentDailyWeatherDetailBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, after a cast to FrameLayout; getRoot returns it.
   */
  public final FrameLayout rootView;

  public final LottieAnimationView imgDayIcon;

  public final ImageView imgMoonRise;

  public final ImageView imgMoonSet;

  public final LottieAnimationView imgNightIcon;

  public final ImageView imgPhase;

  /**
   * The line fields are typed as plain View because bind never casts these lookups, so a view of
   * any class with the matching id fills them.
   */
  public final View line1;

  public final View line2;

  public final View line3;

  public final View lineDay1;

  public final View lineDay2;

  public final View lineNight1;

  public final View lineNight2;

  public final ConstraintLayout lyDay;

  public final ConstraintLayout lyNight;

  public final LinearLayout lySunMoon;

  public final RecyclerView recyclerViewDay;

  public final RecyclerView recyclerViewNight;

  public final SunRiseView sunView;

  // The same views under the names DailyWeatherDetailFragment gives them.
  public final AppCompatTextView dayLightTimeMoon;
  public final TextView dayLightTimeSun;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View dividingLine1;
  public final View dividingLine2;
  public final View dividerBar;
  public final ConstraintLayout holder1;
  public final ConstraintLayout holder2;
  public final LinearLayout holder3;
  public final ImageView imgMoonPhase;
  public final RecyclerView rvDay;
  public final RecyclerView rvNight;
  public final SunRiseView sunRiseView;
  public final AppCompatTextView tvDayPhrase;
  public final AppCompatTextView tvNightPhrase;
  public final TextView tvDayTitle;
  public final TextView tvNightTitle;

  public final TextView tvDay;

  public final TextView tvDayTemp;

  public final AppCompatTextView tvDayWeatherDesc;

  public final AppCompatTextView tvMoonPhase;

  public final AppCompatTextView tvMoonPhaseDuration;

  public final TextView tvMoonrise;

  public final TextView tvMoonset;

  public final TextView tvNight;

  public final TextView tvNightTemp;

  public final AppCompatTextView tvNightWeatherDesc;

  public final TextView tvSunTotalDuration;

  /**
   * Stores each argument as given, with no null checks. bind calls this only after every lookup
   * has succeeded, so direct callers must supply non-null views themselves.
   */
  public FragmentDailyWeatherDetailBinding(FrameLayout rootView,
      LottieAnimationView imgDayIcon, ImageView imgMoonRise,
      ImageView imgMoonSet, LottieAnimationView imgNightIcon,
      ImageView imgPhase, View line1, View line2, View line3,
      View lineDay1, View lineDay2, View lineNight1,
      View lineNight2, ConstraintLayout lyDay, ConstraintLayout lyNight,
      LinearLayout lySunMoon, RecyclerView recyclerViewDay,
      RecyclerView recyclerViewNight, SunRiseView sunView, TextView tvDay,
      TextView tvDayTemp, AppCompatTextView tvDayWeatherDesc,
      AppCompatTextView tvMoonPhase, AppCompatTextView tvMoonPhaseDuration,
      TextView tvMoonrise, TextView tvMoonset, TextView tvNight,
      TextView tvNightTemp, AppCompatTextView tvNightWeatherDesc,
      TextView tvSunTotalDuration) {
    this.rootView = rootView;
    this.imgDayIcon = imgDayIcon;
    this.imgMoonRise = imgMoonRise;
    this.imgMoonSet = imgMoonSet;
    this.imgNightIcon = imgNightIcon;
    this.imgPhase = imgPhase;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineDay1 = lineDay1;
    this.lineDay2 = lineDay2;
    this.lineNight1 = lineNight1;
    this.lineNight2 = lineNight2;
    this.lyDay = lyDay;
    this.lyNight = lyNight;
    this.lySunMoon = lySunMoon;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewNight = recyclerViewNight;
    this.sunView = sunView;
    this.tvDay = tvDay;
    this.tvDayTemp = tvDayTemp;
    this.tvDayWeatherDesc = tvDayWeatherDesc;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonPhaseDuration = tvMoonPhaseDuration;
    this.tvMoonrise = tvMoonrise;
    this.tvMoonset = tvMoonset;
    this.tvNight = tvNight;
    this.tvNightTemp = tvNightTemp;
    this.tvNightWeatherDesc = tvNightWeatherDesc;
    this.tvSunTotalDuration = tvSunTotalDuration;
    // Each alias gets the same reference as its primary field, and none has a constructor
    // parameter of its own. For example, dividerBar and line3 both hold the view found under
    // R.id.line_3, so a change made through either name affects that one view.
    this.dayLightTimeMoon = tvMoonPhaseDuration;
    this.dayLightTimeSun = tvSunTotalDuration;
    this.divider1 = lineDay1;
    this.divider2 = lineDay2;
    this.divider3 = lineNight1;
    this.divider4 = lineNight2;
    this.dividingLine1 = line1;
    this.dividingLine2 = line2;
    this.dividerBar = line3;
    this.holder1 = lyDay;
    this.holder2 = lyNight;
    this.holder3 = lySunMoon;
    this.imgMoonPhase = imgPhase;
    this.rvDay = recyclerViewDay;
    this.rvNight = recyclerViewNight;
    this.sunRiseView = sunView;
    this.tvDayPhrase = tvDayWeatherDesc;
    this.tvNightPhrase = tvNightWeatherDesc;
    this.tvDayTitle = tvDay;
    this.tvNightTitle = tvNight;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDailyWeatherDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no parent-derived layout params and is not
    // attached anywhere, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static FragmentDailyWeatherDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without attaching the view; attaching then happens through addView, and only on
    // request. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root: the final cast throws ClassCastException for
   * any other type, and a missing child ends in the throw below.
   */
  public static FragmentDailyWeatherDetailBinding bind(View rootView) {
    // Declared outside the block and overwritten before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // The labeled block serves as a single exit: any failed lookup breaks straight to the error
    // code after the block, so that code is not repeated for each view.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are absent, the error
      // names the first of them in that order; for example, with img_phase and tv_day both
      // missing, it names img_phase.
      id = R.id.img_day_icon;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. The cast throws ClassCastException if the view with this id is of an unrelated
      // class.
      LottieAnimationView imgDayIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgDayIcon == null) {
        break missingId;
      }

      id = R.id.img_moon_rise;
      ImageView imgMoonRise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonRise == null) {
        break missingId;
      }

      id = R.id.img_moon_set;
      ImageView imgMoonSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMoonSet == null) {
        break missingId;
      }

      id = R.id.img_night_icon;
      LottieAnimationView imgNightIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgNightIcon == null) {
        break missingId;
      }

      id = R.id.img_phase;
      ImageView imgPhase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhase == null) {
        break missingId;
      }

      id = R.id.line_1;
      // No cast here, so any view class carrying line_1 satisfies the lookup.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_day_1;
      View lineDay1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDay1 == null) {
        break missingId;
      }

      id = R.id.line_day_2;
      View lineDay2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDay2 == null) {
        break missingId;
      }

      id = R.id.line_night_1;
      View lineNight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineNight1 == null) {
        break missingId;
      }

      id = R.id.line_night_2;
      View lineNight2 = ViewBindings.findChildViewById(rootView, id);
      if (lineNight2 == null) {
        break missingId;
      }

      id = R.id.ly_day;
      ConstraintLayout lyDay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDay == null) {
        break missingId;
      }

      id = R.id.ly_moon;
      // ly_moon must be present and must be a RelativeLayout for bind to succeed, even though the
      // constructor takes no parameter for it and the binding keeps no reference to it.
      RelativeLayout lyMoon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMoon == null) {
        break missingId;
      }

      id = R.id.ly_night;
      ConstraintLayout lyNight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyNight == null) {
        break missingId;
      }

      id = R.id.ly_sun_moon;
      LinearLayout lySunMoon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lySunMoon == null) {
        break missingId;
      }

      id = R.id.recycler_view_day;
      RecyclerView recyclerViewDay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDay == null) {
        break missingId;
      }

      id = R.id.recycler_view_night;
      RecyclerView recyclerViewNight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNight == null) {
        break missingId;
      }

      id = R.id.sun_view;
      // The layout must declare SunRiseView from the app's customview package, or a subclass of
      // it, under sun_view, or this cast fails.
      SunRiseView sunView = (SunRiseView) ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_temp;
      TextView tvDayTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayTemp == null) {
        break missingId;
      }

      id = R.id.tv_day_weather_desc;
      AppCompatTextView tvDayWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase;
      AppCompatTextView tvMoonPhase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.id.tv_moon_phase_duration;
      AppCompatTextView tvMoonPhaseDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhaseDuration == null) {
        break missingId;
      }

      id = R.id.tv_moonrise;
      TextView tvMoonrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonrise == null) {
        break missingId;
      }

      id = R.id.tv_moonset;
      TextView tvMoonset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoonset == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_night_temp;
      TextView tvNightTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_night_weather_desc;
      AppCompatTextView tvNightWeatherDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_sun_total_duration;
      TextView tvSunTotalDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunTotalDuration == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view, so every argument here is non-null.
      return new FragmentDailyWeatherDetailBinding((FrameLayout) rootView, imgDayIcon, imgMoonRise,
          imgMoonSet, imgNightIcon, imgPhase, line1, line2, line3, lineDay1, lineDay2, lineNight1,
          lineNight2, lyDay, lyNight, lySunMoon, recyclerViewDay, recyclerViewNight, sunView, tvDay,
          tvDayTemp, tvDayWeatherDesc, tvMoonPhase, tvMoonPhaseDuration, tvMoonrise, tvMoonset,
          tvNight, tvNightTemp, tvNightWeatherDesc, tvSunTotalDuration);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
