/*
 * Binds the visibility detail layout's views to typed fields. Both inflate methods inflate the
 * layout and pass it to bind. bind finds each required child by id, in the order the checks
 * appear. The first child not found ends binding with a NullPointerException that names its
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailVisibilityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Same view as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView valueView;

  /**
   * The last three parameters are all TextViews: title, description, then value. Passing them in
   * another order compiles but shows text in the wrong places.
   */
  public ItemDetailVisibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull TextView descView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.root = root;
    this.titleView = titleView;
    this.descView = descView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_detail_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailVisibilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id always names the view currently being sought, so breaking out lets the throw report it.
    // If tv_visibility_value is missing, the five earlier lookups succeed and the message names
    // that id.
    missingId: {
      id = R.ViewIds.guide_line1;
      // This guideline and the header layout below are checked for presence only. Neither becomes
      // a field, but either one missing fails the bind.
      Guideline guideLine1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.ViewIds.img_icon;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.ViewIds.ly_header_visibility;
      LinearLayout lyHeaderVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyHeaderVisibility == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another class. It runs before the text
      // view lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_visibility_desc;
      TextView visibilityDescView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityDescView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_visibility_value;
      TextView visibilityValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visibilityValueView == null) {
        break missingId;
      }

      return new ItemDetailVisibilityBinding((ConstraintLayout) rootView, iconView, root, titleView,
          visibilityDescView, visibilityValueView);
    }
    // Turns the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
