/*
 * Wraps the root of the item_alert_item layout, a RelativeLayout, and exposes nothing beyond it.
 * bind still requires six children: the alert and next images, and the title, end-time, start-time
 * and item-title text views. It throws a NullPointerException naming the first absent one, so the
 * layout must keep all six even though callers can reach them only through the root.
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

public final class ItemAlertItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Takes just the root and, unlike bind, checks nothing about the children.
   */
  public ItemAlertItemBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAlertItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only, then adds the root itself when
   * attachToParent is true.
   */
  public static ItemAlertItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same check order as ItemAlertItem1Binding with tv_title_item added last. A layout
   * missing only tv_title_item fails here, but ItemAlertItem1Binding's bind would accept it.
   */
  public static ItemAlertItemBinding bind(View rootView) {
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

      id = R.ViewIds.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // Only the cast root is passed on, and only after all six lookups succeed.
      return new ItemAlertItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
