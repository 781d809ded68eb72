/*
 * Binds the activity_windy layout to typed references for its eighteen views: a CoordinatorLayout
 * root and seventeen children, among them toolbar parts, two cards, two recycler views, a scroll
 * view, several text views and a WindChartView. Callers either call inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree they already hold. bind locates every child
 * by resource id and builds the holder only when all seventeen are found; otherwise it throws,
 * naming the first absent id. The instance holds only final fields set once in the constructor, so
 * it carries no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.WindChartView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityWindyBinding implements ViewBinding {
  /**
   * The layout's top view, cast to CoordinatorLayout in bind and handed back by getRoot; every
   * other field is a view somewhere beneath it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvWindDirection;

  @NonNull
  public final AppCompatTextView tvWindGustValue;

  @NonNull
  public final TextView tvWindGustsText;

  @NonNull
  public final TextView tvWindText;

  @NonNull
  public final AppCompatTextView tvWindValue;

  @NonNull
  public final WindChartView windView;

  public ActivityWindyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btnSetting,
      @NonNull MaterialCardView cardView, @NonNull MaterialCardView cardView2,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout frameBg,
      @NonNull ImageView imgDirection, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitleDate,
      @NonNull AppCompatTextView tvWindDirection, @NonNull AppCompatTextView tvWindGustValue,
      @NonNull TextView tvWindGustsText, @NonNull TextView tvWindText,
      @NonNull AppCompatTextView tvWindValue, @NonNull WindChartView windView) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.frameBg = frameBg;
    this.imgDirection = imgDirection;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitleDate = tvTitleDate;
    this.tvWindDirection = tvWindDirection;
    this.tvWindGustValue = tvWindGustValue;
    this.tvWindGustsText = tvWindGustsText;
    this.tvWindText = tvWindText;
    this.tvWindValue = tvWindValue;
    this.windView = windView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; it builds nothing and looks nothing up.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ActivityWindyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and adds the root by hand only afterwards, while the
   * parent still lets the inflater build layout params for the root. Passing true with a null
   * parent reaches parent.addView and throws NullPointerException, so attaching requires a parent.
   */
  @NonNull
  public static ActivityWindyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_windy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in a fixed order inside the labeled block; each null result breaks out to the
   * error path, so reaching the return means all seventeen views were found. A view of the wrong
   * class fails its cast with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ActivityWindyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets any failed check jump straight past the return with id still holding the
    // failed id; if card_view and toolbar are both absent, the search stops at card_view and only
    // that name is reported.
    missingId: {
      id = R.ViewIds.btn_setting;
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.ViewIds.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.card_view_2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.ViewIds.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.ViewIds.img_direction;
      ImageView imgDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
        break missingId;
      }

      // The root is cast only here, after six lookups, so a root that is not a CoordinatorLayout
      // surfaces as ClassCastException only once those six views exist; a missing earlier view is
      // reported first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_date;
      TextView tvTitleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_direction;
      AppCompatTextView tvWindDirection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_gust_value;
      AppCompatTextView tvWindGustValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindGustValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_gusts_text;
      TextView tvWindGustsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindGustsText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_text;
      TextView tvWindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wind_value;
      AppCompatTextView tvWindValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindValue == null) {
        break missingId;
      }

      id = R.ViewIds.wind_view;
      WindChartView windView = (WindChartView) ViewBindings.findChildViewById(rootView, id);
      if (windView == null) {
        break missingId;
      }

      // All references go in together, so a binding never exists with some of its fields unset.
      return new ActivityWindyBinding(root, btnSetting, cardView, cardView2,
          collapsingToolbarLayout, frameBg, imgDirection, recyclerView, recyclerView1, scrollView,
          toolbar, tvTitleDate, tvWindDirection, tvWindGustValue, tvWindGustsText, tvWindText,
          tvWindValue, windView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
