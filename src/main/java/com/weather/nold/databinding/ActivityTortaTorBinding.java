/*
 * Binds a ConstraintLayout-rooted screen, inflated from the activity_minute_forecast layout, to
 * typed fields. These include a MinuteCastView, a map card with its holder, a LottieAnimationView,
 * a RecyclerView, a toolbar, an indicator card, two divider views and twelve text views. inflate
 * builds the tree and hands its root to bind, which looks up each required id in a fixed order,
 * casts each result to its widget type and passes the views to the constructor. The first absent
 * id ends bind with a NullPointerException, so bind never returns a holder with a null field.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.MinuteCastView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTortaTorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, not a looked-up
   * child.
   */
  public final ConstraintLayout rootView;

  public final FrameLayout frameBg;

  public final ImageView imgArrow;

  /**
   * Typed as LottieAnimationView, not ImageView; bind throws ClassCastException if the view with
   * id img_icon is of another type.
   */
  public final LottieAnimationView imgIcon;

  public final ImageView imgRadarShan;

  /**
   * line1 and line2 keep the plain View type, so a widget of any type with ids line_1 and line_2
   * satisfies bind.
   */
  public final View line1;

  public final View line2;

  public final MaterialCardView lyIndicator;

  public final MaterialCardView mapCard;

  public final FrameLayout mapHolder;

  public final MinuteCastView minuteCastView;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView tvFeature;

  public final TextView tvHeavy;

  public final TextView tvIcon;

  public final TextView tvLight;

  public final TextView tvMap;

  public final TextView tvMix;

  public final TextView tvPhrase;

  public final TextView tvPrecipDes;

  public final TextView tvRain;

  public final TextView tvRealFeel;

  public final TextView tvSnow;

  public final TextView tvTemp;

  /**
   * Takes twenty-five references in a fixed order that bind's final call must match; the TextView
   * parameters share a type, so a swapped pair would still compile and bind the wrong views.
   */
  public ActivityTortaTorBinding(ConstraintLayout rootView,
      FrameLayout frameBg, ImageView imgArrow,
      LottieAnimationView imgIcon, ImageView imgRadarShan, View line1,
      View line2, MaterialCardView lyIndicator, MaterialCardView mapCard,
      FrameLayout mapHolder, MinuteCastView minuteCastView,
      RecyclerView recyclerView, MaterialToolbar toolbar,
      TextView tvFeature, TextView tvHeavy, TextView tvIcon,
      TextView tvLight, TextView tvMap, TextView tvMix,
      TextView tvPhrase, TextView tvPrecipDes, TextView tvRain,
      TextView tvRealFeel, TextView tvSnow, TextView tvTemp) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.imgRadarShan = imgRadarShan;
    this.line1 = line1;
    this.line2 = line2;
    this.lyIndicator = lyIndicator;
    this.mapCard = mapCard;
    this.mapHolder = mapHolder;
    this.minuteCastView = minuteCastView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvFeature = tvFeature;
    this.tvHeavy = tvHeavy;
    this.tvIcon = tvIcon;
    this.tvLight = tvLight;
    this.tvMap = tvMap;
    this.tvMix = tvMix;
    this.tvPhrase = tvPhrase;
    this.tvPrecipDes = tvPrecipDes;
    this.tvRain = tvRain;
    this.tvRealFeel = tvRealFeel;
    this.tvSnow = tvSnow;
    this.tvTemp = tvTemp;
  }

  @Override
  public final View getRoot() {
    // Returns the same root on every call; adding it to a container is the caller's job when
    // inflate was called without attaching.
    return rootView;
  }

  public static ActivityTortaTorBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params, and
    // the view stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityTortaTorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_minute_forecast; the root is inflated detached and only
    // added to parent afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_minute_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTortaTorBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.frame_bg;
      // frame_bg is the first id checked, so if several views are absent the message names
      // frame_bg.
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_radar_shan;
      ImageView imgRadarShan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRadarShan == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ly_chart_bottom;
      RelativeLayout lyChartBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyChartBottom == null) {
        break missingId;
      }

      id = R.id.ly_header;
      LinearLayout lyHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.ly_indicator;
      MaterialCardView lyIndicator = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      // The root cast sits after ly_indicator, so a root of another type raises ClassCastException
      // only when the first nine ids resolve.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.map_card;
      MaterialCardView mapCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_holder;
      FrameLayout mapHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.id.minute_cast_view;
      // Custom view cast; a view of another class with this id throws ClassCastException rather
      // than the missing-view exception.
      MinuteCastView minuteCastView = (MinuteCastView) ViewBindings.findChildViewById(rootView, id);
      if (minuteCastView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      // The twelve TextView lookups run from tv_feature to tv_temp; each cast also accepts
      // TextView subclasses such as Button.
      TextView tvFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_heavy;
      TextView tvHeavy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeavy == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_mix;
      TextView tvMix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMix == null) {
        break missingId;
      }

      id = R.id.tv_phrase;
      TextView tvPhrase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
        break missingId;
      }

      id = R.id.tv_precip_des;
      TextView tvPrecipDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipDes == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView tvRain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tv_real_feel;
      TextView tvRealFeel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealFeel == null) {
        break missingId;
      }

      id = R.id.tv_snow;
      TextView tvSnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSnow == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly, with constraintLayout, the cast root,
      // first.
      return new ActivityTortaTorBinding(constraintLayout, frameBg, imgArrow,
          imgIcon, imgRadarShan, line1, line2, lyIndicator, mapCard, mapHolder, minuteCastView,
          recyclerView, toolbar, tvFeature, tvHeavy, tvIcon, tvLight, tvMap, tvMix, tvPhrase,
          tvPrecipDes, tvRain, tvRealFeel, tvSnow, tvTemp);
    }
    // id holds the value set just before the failed lookup: with tv_snow absent and every earlier
    // view present, id is R.id.tv_snow and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
