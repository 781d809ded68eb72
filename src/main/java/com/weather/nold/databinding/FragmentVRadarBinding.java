/*
 * Binds the fragment_v_radar layout, rooted in a RelativeLayout, to play/pause and setting
 * buttons, a bottom layout, a SpinKitView, a TimeProgressBar and date and time texts. bind checks
 * eight ids in a fixed order, including ly_time, and builds the binding only when all are found.
 * Otherwise it throws with the resource name of the first missing id. inflate creates the
 * hierarchy and delegates to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.weather.nold.customview.TimeProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentVRadarBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView playPauseButton;

  public final ImageView settingButton;

  public final RelativeLayout bottomLayout;

  public final SpinKitView loadingView;

  public final TimeProgressBar timeProgressBar;

  public final TextView dateText;

  public final TextView timeText;

  public FragmentVRadarBinding(RelativeLayout rootView,
      ImageView playPauseButton, ImageView settingButton,
      RelativeLayout bottomLayout, SpinKitView loadingView,
      TimeProgressBar timeProgressBar, TextView dateText,
      TextView timeText) {
    this.rootView = rootView;
    this.playPauseButton = playPauseButton;
    this.settingButton = settingButton;
    this.bottomLayout = bottomLayout;
    this.loadingView = loadingView;
    this.timeProgressBar = timeProgressBar;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentVRadarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVRadarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVRadarBinding bind(View rootView) {
    // id always holds the id being searched, so the error after the labeled block names the exact
    // view that broke the chain.
    int id;
    missingId: {
      id = R.id.btn_play_pause;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // ly_time must exist as a LinearLayout for binding to succeed, although the constructor has
      // no parameter for it.
      id = R.id.ly_time;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      // Typed as SpinKitView, so the layout must use that widget class under spin_kit_view or the
      // assignment throws ClassCastException.
      id = R.id.spin_kit_view;
      SpinKitView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // time_progress_bar must be the app's own TimeProgressBar class, for the same reason.
      id = R.id.time_progress_bar;
      TimeProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Both text views
      // are TextView, so swapping dateText and timeText would still compile but would bind the
      // wrong labels.
      return new FragmentVRadarBinding((RelativeLayout) rootView, playPauseButton, settingButton,
          bottomLayout, loadingView, timeProgressBar, dateText, timeText);
    }
    // Example: if tv_date is absent, the five lookups before it succeed and the message ends in
    // id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
