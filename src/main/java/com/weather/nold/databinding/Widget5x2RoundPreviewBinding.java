/*
 * Binds the views of the widget_5x2_round_preview layout. inflate builds the view tree and passes
 * it to bind, which checks that nine child ids are present. It then wraps the root FrameLayout and
 * the widget_root RelativeLayout into one binding object.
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

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class Widget5x2RoundPreviewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind gets it by casting the view it is given, so a root of
   * another class throws ClassCastException.
   */
  public final FrameLayout root;
  /**
   * Child with id widget_root, the only looked-up child that bind keeps.
   */
  public final RelativeLayout widgetRoot;

  public Widget5x2RoundPreviewBinding(FrameLayout frameLayout, RelativeLayout relativeLayout) {
    this.root = frameLayout;
    this.widgetRoot = relativeLayout;
  }

  public static Widget5x2RoundPreviewBinding bind(View view) {
    // id holds the view being looked up, so the exception can name the missing one
    int id = R.id.img_icon;
    // Each lookup runs only if the one before found its view. The first absent id stops the chain
    // and is the one named in the exception.
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon);
    if (imageView != null) {
      id = R.id.ly_hourly_container;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_hourly_container);
      if (linearLayout != null) {
        id = R.id.ly_max_min;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_max_min);
        if (linearLayout2 != null) {
          id = R.id.tv_location;
          TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location);
          if (textView != null) {
            id = R.id.tv_max_temp;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_max_temp);
            if (textView2 != null) {
              id = R.id.tv_min_temp;
              TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_min_temp);
              if (textView3 != null) {
                id = R.id.tv_temp;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_temp);
                if (textView4 != null) {
                  id = R.id.tv_weather_desc;
                  TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_weather_desc);
                  if (textView5 != null) {
                    id = R.id.widget_root;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.widget_root);
                    if (relativeLayout != null) {
                      return new Widget5x2RoundPreviewBinding((FrameLayout) view, relativeLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. getResourceName turns the int id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static Widget5x2RoundPreviewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * When z10 is true the inflated view is added to viewGroup, so viewGroup must then be non-null.
   */
  public static Widget5x2RoundPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
    // Inflating with attachToRoot false and adding the view by hand afterwards still lets the
    // inflater use viewGroup to build layout params for the root.
    View inflate = layoutInflater.inflate(R.layout.widget_5x2_round_preview, viewGroup, false);
    if (z10) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
