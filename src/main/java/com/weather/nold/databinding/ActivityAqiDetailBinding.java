/*
 * Wraps the views of the AQI detail layout so a screen can reach each one through a typed field
 * instead of repeated id lookups. Callers start with one of the inflate methods, which inflate the
 * layout and pass its root to bind, or call bind directly on a root that is already inflated. bind
 * resolves each required child by id in a fixed order and either returns a binding with every
 * field filled or throws, so a returned instance never holds a null view. The instance only keeps
 * references; it adds no listeners and changes no view state.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.AQICurveView;
import com.weather.nold.customview.circleprogress.CircleProgressView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAqiDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AQICurveView aqiCurveView;

  @NonNull
  public final MaterialButton btnAqiForecast;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialCardView cardView1;

  @NonNull
  public final CircleProgressView circleProgress;

  /**
   * The view behind both collapsingToolba and collapsingToolbar; the constructor stores one
   * argument in each, so setting a title through either name changes the same layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolba;

  /** The same view as collapsingToolba, under the name the activity uses. */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApiDes;

  @NonNull
  public final TextView tvApiDes1;

  @NonNull
  public final TextView tvApiTitle;

  @NonNull
  public final TextView tvApiValue;

  @NonNull
  public final MaterialCardView viewChart;

  /**
   * Expects every argument to be an already resolved, non-null view from the same layout; bind
   * builds it that way only after all of its checks pass.
   */
  public ActivityAqiDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AQICurveView aqiCurveView, @NonNull MaterialButton btnAqiForecast,
      @NonNull ImageView btnInfo, @NonNull MaterialButton btnRefresh,
      @NonNull MaterialCardView cardView1, @NonNull CircleProgressView circleProgress,
      @NonNull CollapsingToolbarLayout collapsingToolba, @NonNull FrameLayout frameBg,
      @NonNull SpinKitView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvApiDes, @NonNull TextView tvApiDes1,
      @NonNull TextView tvApiTitle, @NonNull TextView tvApiValue,
      @NonNull MaterialCardView viewChart) {
    this.rootView = rootView;
    this.aqiCurveView = aqiCurveView;
    this.btnAqiForecast = btnAqiForecast;
    this.btnInfo = btnInfo;
    this.btnRefresh = btnRefresh;
    this.cardView1 = cardView1;
    this.circleProgress = circleProgress;
    this.collapsingToolba = collapsingToolba;
    // There is no separate collapsingToolbar argument, so the alias is filled from
    // collapsingToolba and the two fields are always the same object.
    this.collapsingToolbar = collapsingToolba;
    this.frameBg = frameBg;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvApiDes = tvApiDes;
    this.tvApiDes1 = tvApiDes1;
    this.tvApiTitle = tvApiTitle;
    this.tvApiValue = tvApiValue;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the layout's CoordinatorLayout; it is the view to attach or display, since every
    // other field sits beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent is still used to
    // build the root's layout params, and the addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_aqi_detail, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root as the inflated layout itself; with
      // attachToRoot true the inflater would return the parent, and bind would search the wrong
      // tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAqiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, so the first absent one decides the error: if btn_info and
    // toolbar were both absent, the search stops at btn_info and toolbar is never looked up.
    missingId: {
      id = R.id.aqi_curve_view;
      // findChildViewById searches only below the root, trying each direct child and its
      // descendants, so an id placed on the root itself would not be found here.
      AQICurveView aqiCurveView = (AQICurveView) ViewBindings.findChildViewById(rootView, id);
      if (aqiCurveView == null) {
        break missingId;
      }

      id = R.id.btn_aqi_forecast;
      // A view that has this id but is not a MaterialButton fails the cast with ClassCastException
      // instead of reaching the missing-view message.
      MaterialButton btnAqiForecast = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAqiForecast == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      MaterialButton btnRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.card_view_1;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressView circleProgress =
          (CircleProgressView) ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.collapsing_toolba;
      CollapsingToolbarLayout collapsingToolba =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolba == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_api_des;
      TextView tvApiDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApiDes == null) {
        break missingId;
      }

      id = R.id.tv_api_des1;
      TextView tvApiDes1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApiDes1 == null) {
        break missingId;
      }

      id = R.id.tv_api_title;
      TextView tvApiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApiTitle == null) {
        break missingId;
      }

      id = R.id.tv_api_value;
      TextView tvApiValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApiValue == null) {
        break missingId;
      }

      id = R.id.view_chart;
      MaterialCardView viewChart = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new ActivityAqiDetailBinding((CoordinatorLayout) rootView, aqiCurveView,
          btnAqiForecast, btnInfo, btnRefresh, cardView1, circleProgress, collapsingToolba,
          frameBg, loadingView, recyclerView, toolbar, tvApiDes, tvApiDes1, tvApiTitle, tvApiValue,
          viewChart);
    }
    // getResourceName gives the full name in package:type/entry form, so when that button is
    // absent the message ends in ":id/btn_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
