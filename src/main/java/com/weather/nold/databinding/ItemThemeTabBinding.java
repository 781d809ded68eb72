/*
 * Holds typed references to the root and three child views of the item_theme_tab layout. Both
 * inflate overloads inflate the layout and hand its root to bind. bind looks each child up by id
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find. After construction the binding only holds these references and looks nothing up again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.nold.forecast.R;

/**
 * Binding for item_theme_tab, the custom view of a tab on the built-in background screen: an
 * outline icon, the filled icon drawn over it, and the title below.
 */
public final class ItemThemeTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabIconMask;

  @NonNull
  public final TextView titleTv;

  public ItemThemeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull ImageView tabIconMask, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabIconMask = tabIconMask;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand when attachToParent is true; inflating
    // attached would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_theme_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTabBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups and its id is reported.
    int id;
    // A labelled block: break leaves it with id holding the view just looked for, and leaving it
    // leads to the throw below.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_icon_mask;
      ImageView tabIconMask = ViewBindings.findChildViewById(rootView, id);
      if (tabIconMask == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ItemThemeTabBinding((LinearLayout) rootView, tabIcon, tabIconMask, titleTv);
    }
    // getResourceName gives the full package:type/name form, so the message names the layout id
    // plainly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
