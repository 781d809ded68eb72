/*
 * Binds the holder_hourly_1 layout: a LinearLayout root with a header, an options row with text
 * and an image, two divider Views, a RecyclerView, a MaterialButton and three custom chart views
 * (WeatherHoursChartView, RainChartView, Wind1ChartView). inflate() inflates without attaching,
 * optionally adds the root to the parent, and passes it to bind(). bind() resolves each required
 * child in a fixed order and throws naming the first absent ID. On success it builds the binding,
 * with the root itself filling both rootView and lyRoot.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.WeatherHoursChartView;
import com.weather.nold.customview.Wind1ChartView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderHourly1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMore;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyHourlyOpt;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHourlyOpt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WeatherHoursChartView viewHoursChart;

  @NonNull
  public final RainChartView viewHoursRain;

  @NonNull
  public final Wind1ChartView viewHoursWind;

  /**
   * Only assigns fields; all validation lives in bind(). line and line2 are adjacent View
   * parameters, and several LinearLayouts sit next to each other, so swapping two arguments
   * compiles unchanged.
   */
  public HolderHourly1Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnMore,
      @NonNull ImageView imgOption, @NonNull ImageView imgTitleIcon, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout lyHourlyOpt, @NonNull LinearLayout lyRoot,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvHourlyOpt,
      @NonNull TextView tvTitle, @NonNull WeatherHoursChartView viewHoursChart,
      @NonNull RainChartView viewHoursRain, @NonNull Wind1ChartView viewHoursWind) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgOption = imgOption;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.line2 = line2;
    this.lyHourlyOpt = lyHourlyOpt;
    this.lyRoot = lyRoot;
    this.recyclerView = recyclerView;
    this.tvHourlyOpt = tvHourlyOpt;
    this.tvTitle = tvTitle;
    this.viewHoursChart = viewHoursChart;
    this.viewHoursRain = viewHoursRain;
    this.viewHoursWind = viewHoursWind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached. The root's layout_ attributes have no parent from
   * which to build params, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static HolderHourly1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is fixed to false, so it returns the layout root. Attaching,
   * when requested, is a later parent.addView call, which needs parent to be non-null.
   */
  @NonNull
  public static HolderHourly1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_hourly_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several are missing. Example: with btn_more
   * present and both img_option and line2 absent, the break happens at img_option, and only that
   * name appears in the message.
   */
  @NonNull
  public static HolderHourly1Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.ViewIds.btn_more;
      MaterialButton btnMore = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, R.ViewIds.img_option);
      if (imgOption == null) {
        break missingId;
      }

      id = R.ViewIds.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, R.ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.ViewIds.line2);
      if (line2 == null) {
        break missingId;
      }

      // Presence is required, but the found header is discarded after the check.
      id = R.ViewIds.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.ViewIds.ly_hourly_opt;
      LinearLayout lyHourlyOpt = ViewBindings.findChildViewById(rootView, R.ViewIds.ly_hourly_opt);
      if (lyHourlyOpt == null) {
        break missingId;
      }

      // The root is cast only after the first seven lookups succeed. A root of another type throws
      // ClassCastException here rather than a missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hourly_opt;
      TextView tvHourlyOpt = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_hourly_opt);
      if (tvHourlyOpt == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared custom type on
      // assignment. A view with this ID but of another class throws ClassCastException instead of
      // breaking out.
      id = R.ViewIds.view_hours_chart;
      WeatherHoursChartView viewHoursChart = ViewBindings.findChildViewById(rootView, R.ViewIds.view_hours_chart);
      if (viewHoursChart == null) {
        break missingId;
      }

      id = R.ViewIds.view_hours_rain;
      RainChartView viewHoursRain = ViewBindings.findChildViewById(rootView, R.ViewIds.view_hours_rain);
      if (viewHoursRain == null) {
        break missingId;
      }

      id = R.ViewIds.view_hours_wind;
      Wind1ChartView viewHoursWind = ViewBindings.findChildViewById(rootView, R.ViewIds.view_hours_wind);
      if (viewHoursWind == null) {
        break missingId;
      }

      return new HolderHourly1Binding((LinearLayout) rootView, btnMore, imgOption, imgTitleIcon,
          line, line2, lyHourlyOpt, rootView2, recyclerView, tvHourlyOpt, tvTitle, viewHoursChart,
          viewHoursRain, viewHoursWind);
    }
    // Only a break reaches here. id still holds the ID whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
