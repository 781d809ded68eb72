/*
 * Gives typed access to the location options dialog: two LinearLayout rows and two TextViews under
 * a FrameLayout root. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up all four views in order and passes every one of them to the
 * constructor. The first id not found stops binding with a NullPointerException that names that
 * resource.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogLocationOptsBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Set from the view with id ly_goto.
   */
  public final LinearLayout gotoLayout;

  /**
   * Set from the view with id ly_nocation.
   */
  public final LinearLayout noLocationLayout;

  /**
   * Set from the view with id tv_goto.
   */
  public final TextView gotoText;

  /**
   * Set from the view with id tv_notification.
   */
  public final TextView notificationText;

  public DialogLocationOptsBinding(FrameLayout rootView,
      LinearLayout gotoLayout, LinearLayout noLocationLayout,
      TextView gotoText, TextView notificationText) {
    this.rootView = rootView;
    this.gotoLayout = gotoLayout;
    this.noLocationLayout = noLocationLayout;
    this.gotoText = gotoText;
    this.notificationText = notificationText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogLocationOptsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLocationOptsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Whether the root is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_location_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLocationOptsBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, with id left on the view that was
    // missing.
    missingId: {
      id = R.ViewIds.ly_goto;
      LinearLayout lyGoto = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_goto);
      if (lyGoto == null) {
        break missingId;
      }

      id = R.ViewIds.ly_nocation;
      LinearLayout lyNocation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.ViewIds.ly_nocation);
      if (lyNocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_goto;
      TextView tvGoto = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_goto);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.ViewIds.tv_notification;
      TextView tvNotification = (TextView) ViewBindings.findChildViewById(rootView, R.ViewIds.tv_notification);
      if (tvNotification == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order.
      return new DialogLocationOptsBinding((FrameLayout) rootView, lyGoto, lyNocation, tvGoto,
          tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
