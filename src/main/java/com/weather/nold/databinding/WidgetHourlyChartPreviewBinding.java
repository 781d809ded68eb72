/*
 * Binds the views of the widget_hourly_chart_preview layout, whose root is a RelativeLayout.
 * inflate produces the tree and passes it to bind, which must find eleven child ids in order
 * before it builds the binding. Of those children only the img_chart ImageView is kept, in chart,
 * alongside the root.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class WidgetHourlyChartPreviewBinding implements ViewBinding {
  /**
   * ImageView with id img_chart, the second id looked up in bind.
   */
  public final ImageView chart;
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it.
   */
  public final RelativeLayout root;

  /**
   * Takes the root first and the chart view second.
   */
  public WidgetHourlyChartPreviewBinding(RelativeLayout relativeLayout, ImageView imageView) {
    this.root = relativeLayout;
    this.chart = imageView;
  }

  /**
   * Throws NullPointerException naming the first of the eleven ids not found. For example, a
   * layout missing both img_line and tv_temp reports img_line, because img_line is looked up
   * earlier.
   */
  public static WidgetHourlyChartPreviewBinding bind(View view) {
    // id holds the view being looked up, so the exception can name the missing one
    int id = R.id.img_bg;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bg);
    if (imageView != null) {
      id = R.id.img_chart;
      // Held in a named local because, unlike the other lookups, it is passed to the constructor.
      ImageView chartView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_chart);
      if (chartView != null) {
        id = R.id.img_line;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_line);
        if (imageView2 != null) {
          id = R.id.img_shadow;
          ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_shadow);
          if (imageView3 != null) {
            id = R.id.img_weather_icon;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_weather_icon);
            if (imageView4 != null) {
              id = R.id.ly_header;
              RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ly_header);
              if (relativeLayout != null) {
                id = R.id.notification_linear;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.notification_linear);
                if (linearLayout != null) {
                  id = R.id.tv_location;
                  TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_location);
                  if (textView != null) {
                    id = R.id.tv_max_min_temp;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_max_min_temp);
                    if (textView2 != null) {
                      id = R.id.tv_temp;
                      TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_temp);
                      if (textView3 != null) {
                        id = R.id.tv_weather_text;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_weather_text);
                        if (textView4 != null) {
                          // The binding is built only here, after tv_weather_text is found. The
                          // cast throws ClassCastException if the root is not a RelativeLayout.
                          return new WidgetHourlyChartPreviewBinding((RelativeLayout) view, chartView);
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
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static WidgetHourlyChartPreviewBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static WidgetHourlyChartPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
    // Inflates detached while still using viewGroup as the source of layout params. The addView
    // below attaches the view only on request.
    View inflate = layoutInflater.inflate(R.layout.widget_hourly_chart_preview, viewGroup, false);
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
