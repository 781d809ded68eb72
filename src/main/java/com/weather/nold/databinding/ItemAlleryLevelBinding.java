/*
 * Binds the item_allery_level layout, whose root is a MaterialCardView holding a line view,
 * description and level text views and a colour image. Callers inflate it or bind an existing
 * root. bind casts the root first, then fetches the four children in order and stores them. It
 * throws a NullPointerException naming the first missing child.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemAlleryLevelBinding implements ViewBinding {
  public final MaterialCardView rootView;

  /**
   * Second reference to the root card, set from the same cast as rootView.
   */
  public final MaterialCardView rootLayout;

  public final View line;

  public final TextView tvDesc;

  public final TextView tvLevel;

  /**
   * Declared as ImageView, so the view_color child must be an ImageView or bind fails with
   * ClassCastException.
   */
  public final ImageView viewColor;

  public ItemAlleryLevelBinding(MaterialCardView rootView,
      MaterialCardView rootLayout, View line, TextView tvDesc,
      TextView tvLevel, ImageView viewColor) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.viewColor = viewColor;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAlleryLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params during inflation; attaching happens afterwards and only on
   * request.
   */
  public static ItemAlleryLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allery_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAlleryLevelBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a MaterialCardView fails here, before any child is searched.
      MaterialCardView rootLayout = (MaterialCardView) rootView;

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.ViewIds.view_color;
      ImageView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemAlleryLevelBinding((MaterialCardView) rootView, rootLayout, line, tvDesc,
          tvLevel, viewColor);
    }
    // Example: if line is present and tv_desc is absent, the break leaves id at tv_desc, so the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
