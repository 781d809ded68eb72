/*
 * Holds typed references to the views of the holder_sun_and_moon layout: a ConstraintLayout root
 * with a more button, image and text views for moonrise, moonset and moon phase, a SunRiseView, a
 * title and two divider views. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * every required child once and hands the views to the constructor. The fields are final, so a
 * binding keeps pointing at the views of the one tree it was built from. A missing child stops
 * binding with a NullPointerException naming that child's resource.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.SunRiseView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderSunAndMoonBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as rootLayout.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnMore;

  public final ImageView imgMoonRise;

  public final ImageView imgMoonSet;

  public final ImageView imgPhase;

  public final ImageView imgTitleIcon;

  public final View line;

  public final View lyLine;

  /**
   * Second reference to the root view, set by bind from the same cast that fills rootView.
   */
  public final ConstraintLayout rootLayout;

  public final SunRiseView sunView;

  public final AppCompatTextView tvMoonPhase;

  public final AppCompatTextView tvMoonPhaseDuration;

  public final TextView tvMoonrise;

  public final TextView tvMoonset;

  public final TextView tvSunTotalDuration;

  public final TextView tvTitle;

  /**
   * Only stores the references and does no lookup or null check, so bind is the place where the
   * presence of each child is enforced.
   */
  public HolderSunAndMoonBinding(ConstraintLayout rootView, MaterialButton btnMore,
      ImageView imgMoonRise, ImageView imgMoonSet, ImageView imgPhase,
      ImageView imgTitleIcon, View line, View lyLine,
      ConstraintLayout rootLayout, SunRiseView sunView,
      AppCompatTextView tvMoonPhase, AppCompatTextView tvMoonPhaseDuration,
      TextView tvMoonrise, TextView tvMoonset,
      TextView tvSunTotalDuration, TextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgMoonRise = imgMoonRise;
    this.imgMoonSet = imgMoonSet;
    this.imgPhase = imgPhase;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lyLine = lyLine;
    this.rootLayout = rootLayout;
    this.sunView = sunView;
    this.tvMoonPhase = tvMoonPhase;
    this.tvMoonPhaseDuration = tvMoonPhaseDuration;
    this.tvMoonrise = tvMoonrise;
    this.tvMoonset = tvMoonset;
    this.tvSunTotalDuration = tvSunTotalDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params until it is added to some
   * container.
   */
  public static HolderSunAndMoonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderSunAndMoonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params of the
    // parent's type for the root without adding it, and the root is added below only when the
    // caller asks. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.holder_sun_and_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding around an existing root. The lookups run in a fixed order and id always holds
   * the id being checked, so the failure names that view. For example, if btn_more is found but
   * img_moon_rise is not, id still holds img_moon_rise at the throw.
   */
  public static HolderSunAndMoonBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_moon_rise;
      ImageView imgMoonRise = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonRise == null) {
        break missingId;
      }

      id = R.ViewIds.img_moon_set;
      ImageView imgMoonSet = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonSet == null) {
        break missingId;
      }

      id = R.ViewIds.img_phase;
      ImageView imgPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgPhase == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // ly_header, ly_moon and ly_sun must be present for bind to succeed, but the binding keeps
      // no field for them.
      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.ly_line;
      View lyLine = ViewBindings.findChildViewById(rootView, id);
      if (lyLine == null) {
        break missingId;
      }

      id = R.ViewIds.ly_moon;
      RelativeLayout lyMoon = ViewBindings.findChildViewById(rootView, id);
      if (lyMoon == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException before ly_sun is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.ly_sun;
      LinearLayout lySun = ViewBindings.findChildViewById(rootView, id);
      if (lySun == null) {
        break missingId;
      }

      id = R.ViewIds.sun_view;
      // findChildViewById returns whatever type the assignment asks for, so a child with the right
      // id but another class fails with ClassCastException rather than a missing-view error.
      SunRiseView sunView = ViewBindings.findChildViewById(rootView, id);
      if (sunView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_moon_phase;
      AppCompatTextView tvMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhase == null) {
        break missingId;
      }

      id = R.ViewIds.tv_moon_phase_duration;
      AppCompatTextView tvMoonPhaseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonPhaseDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tv_moonrise;
      TextView tvMoonrise = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonrise == null) {
        break missingId;
      }

      id = R.ViewIds.tv_moonset;
      TextView tvMoonset = ViewBindings.findChildViewById(rootView, id);
      if (tvMoonset == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sun_total_duration;
      TextView tvSunTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSunTotalDuration == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSunAndMoonBinding((ConstraintLayout) rootView, btnMore, imgMoonRise,
          imgMoonSet, imgPhase, imgTitleIcon, line, lyLine, rootLayout, sunView, tvMoonPhase,
          tvMoonPhaseDuration, tvMoonrise, tvMoonset, tvSunTotalDuration, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
