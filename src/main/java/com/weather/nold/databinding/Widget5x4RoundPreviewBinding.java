/*
 * Binds the views of the widget_5x4_round_preview layout, which has the same checked children as
 * the 5x2 round preview plus ly_daily_container. inflate creates the view tree and hands it to
 * bind. bind confirms ten child ids in a fixed order and returns a binding that holds only the
 * root FrameLayout and the widget_root RelativeLayout.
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

public final class Widget5x4RoundPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting its argument, not by a lookup.
   */
  public final FrameLayout root;
  /**
   * Child with id widget_root, found by the last lookup in bind.
   */
  public final RelativeLayout widgetRoot;

  public Widget5x4RoundPreviewBinding(FrameLayout frameLayout, RelativeLayout relativeLayout) {
    this.root = frameLayout;
    this.widgetRoot = relativeLayout;
  }

  /**
   * Succeeds only if all ten ids resolve below view. Otherwise it throws NullPointerException
   * naming the first id not found.
   */
  public static Widget5x4RoundPreviewBinding bind(View view) {
    // id holds the view being looked up, so the exception can name the missing one
    int id = R.id.img_icon;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_icon);
    if (imageView != null) {
      // For example, a layout with img_icon but no ly_daily_container stops here with id left at
      // ly_daily_container, so the message names that resource.
      id = R.id.ly_daily_container;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_daily_container);
      if (linearLayout != null) {
        id = R.id.ly_hourly_container;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_hourly_container);
        if (linearLayout2 != null) {
          id = R.id.ly_max_min;
          LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly_max_min);
          if (linearLayout3 != null) {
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
                        return new Widget5x4RoundPreviewBinding((FrameLayout) view, relativeLayout);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static Widget5x4RoundPreviewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Always inflates detached, then attaches only when z10 is true. With the one-argument overload
   * the parent is null and nothing is attached.
   */
  public static Widget5x4RoundPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
    View inflate = layoutInflater.inflate(R.layout.widget_5x4_round_preview, viewGroup, false);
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
