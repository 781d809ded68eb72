/*
 * Wraps the simple detail holder layout, whose root is a FrameLayout, in typed view fields. The
 * inflate overloads inflate the layout and forward the root view to bind. bind looks up four
 * children by id and builds the binding only after all four are found. The first one missing
 * raises a NullPointerException naming it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailSimpleHolderBinding implements ViewBinding {
  /**
   * Root view; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Found under the ly_root id. lyRoot holds this same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /** Named after its view id (container is the same view). */
  public final LinearLayout lyRoot;

  /**
   * The last two parameters are both TextViews, title first and value second. Mixing them up
   * compiles but swaps the two texts.
   */
  public ItemDetailSimpleHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconView, @NonNull LinearLayout container, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
    // Both names point at one LinearLayout, so changes through either are seen through the other.
    this.lyRoot = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSimpleHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSimpleHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the parent only informs layout params. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_detail_simple_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSimpleHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup records its id before the search, so after a break the throw below reports
    // exactly the missing view. If tv_value is the only one missing, the message names tv_value.
    missingId: {
      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.ly_root;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_value;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The cast to FrameLayout is done only after every lookup succeeds. A root of another class
      // throws ClassCastException at this point.
      return new ItemDetailSimpleHolderBinding((FrameLayout) rootView, iconView, container,
          titleView, valueView);
    }
    // Converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
