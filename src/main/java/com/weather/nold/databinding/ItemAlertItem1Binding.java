/*
 * Binds the item_alert_item1 layout: a RelativeLayout root holding two images and text views for
 * an alert title and its start and end times. Both inflate overloads end in bind, which fetches
 * the five children in order and passes them to the constructor, so every field is non-null once a
 * binding exists through that path. The first absent child aborts binding with a
 * NullPointerException that names it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAlertItem1Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView imgAlert;

  public final ImageView imgNext;

  public final TextView tvAlertTitle;

  public final TextView tvEndTime;

  public final TextView tvStartTime;

  /**
   * Stores the given views without checks; only bind guarantees that they are present.
   */
  public ItemAlertItem1Binding(RelativeLayout rootView, ImageView imgAlert,
      ImageView imgNext, TextView tvAlertTitle, TextView tvEndTime,
      TextView tvStartTime) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgNext = imgNext;
    this.tvAlertTitle = tvAlertTitle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAlertItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is attached by hand
   * afterwards when attachToParent is true, and a null parent in that case throws.
   */
  public static ItemAlertItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_alert, img_next, tv_alert_title, tv_end_time and tv_start_time in that order, so if
   * both time views are missing the error names tv_end_time.
   */
  public static ItemAlertItem1Binding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.ViewIds.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.ViewIds.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // even after every child was found.
      return new ItemAlertItem1Binding((RelativeLayout) rootView, imgAlert, imgNext, tvAlertTitle,
          tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
