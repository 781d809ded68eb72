/*
 * Binds the precipitation screen layout. inflate turns the layout resource into a view tree and
 * passes it to bind. bind looks up each required child by id and stops at the first one that is
 * absent, reporting that id's resource name. Otherwise it wraps the CoordinatorLayout root and
 * twenty child views in one object whose fields are all public, final and non-null. Callers then
 * use these fields instead of repeated id lookups, and getRoot returns the tree's top view for
 * attaching to a window or parent. The fields are set once in the constructor, so a binding stays
 * tied to the single tree it was built from.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.RainChartView;
import com.weather.nold.customview.UnderlineTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityPrecipitationBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the view passed to it to CoordinatorLayout, so a
   * layout whose top element is another class fails there with ClassCastException.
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
  public final MaterialCardView cardView3;

  @NonNull
  public final MaterialCardView cardView4;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final RelativeLayout lyPrecipitationTitle;

  /**
   * The four recycler views are found under four separate ids. Nothing in this class sets their
   * adapters or layout managers, so callers must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDailyPrecipitationProbability;

  @NonNull
  public final TextView tvHourlyPrecipitationProbability;

  @NonNull
  public final TextView tvPrecipitationSummary;

  @NonNull
  public final TextView tvPrecipitationTitle;

  /**
   * The field type is a project custom view, so the layout must declare this class, or a subclass,
   * at tv_precipitation_unit; otherwise the cast in bind fails.
   */
  @NonNull
  public final UnderlineTextView tvPrecipitationUnit;

  /**
   * Like tvPrecipitationUnit, this view is cast to a project custom type, so the layout must
   * declare that exact class (or a subclass) at view_hours_rain.
   */
  @NonNull
  public final RainChartView viewHoursRain;

  /**
   * Stores the given views as they are, without checking them. bind is the path that ensures each
   * one is non-null and comes from the same inflated tree.
   */
  public ActivityPrecipitationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnSetting, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView cardView2, @NonNull MaterialCardView cardView3,
      @NonNull MaterialCardView cardView4, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout frameBg, @NonNull RelativeLayout lyPrecipitationTitle,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDailyPrecipitationProbability,
      @NonNull TextView tvHourlyPrecipitationProbability,
      @NonNull TextView tvPrecipitationSummary, @NonNull TextView tvPrecipitationTitle,
      @NonNull UnderlineTextView tvPrecipitationUnit, @NonNull RainChartView viewHoursRain) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.collapsingToolbar = collapsingToolbar;
    this.frameBg = frameBg;
    this.lyPrecipitationTitle = lyPrecipitationTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDailyPrecipitationProbability = tvDailyPrecipitationProbability;
    this.tvHourlyPrecipitationProbability = tvHourlyPrecipitationProbability;
    this.tvPrecipitationSummary = tvPrecipitationSummary;
    this.tvPrecipitationTitle = tvPrecipitationTitle;
    this.tvPrecipitationUnit = tvPrecipitationUnit;
    this.viewHoursRain = viewHoursRain;
  }

  /**
   * Returns the stored top view, which is the view a caller hands to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the call returns the layout's own top view rather than
    // the parent; when a parent is given it still supplies the layout params. The method then
    // attaches the view itself, so a true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_precipitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecipitationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which is resolved into the error message below.
    int id;
    // Lookups run in this fixed order and break out on the first null, so only the first missing
    // view is reported. For example, if card_view_2 and toolbar are both absent, id is left at
    // R.id.card_view_2 and the exception names card_view_2.
    missingId: {
      id = R.id.btn_setting;
      // findChildViewById searches the views under rootView for the id. The cast assumes the
      // layout declares an ImageView at btn_setting.
      ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      MaterialCardView cardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view_3;
      MaterialCardView cardView3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view_4;
      MaterialCardView cardView4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.ly_precipitation_title;
      RelativeLayout lyPrecipitationTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPrecipitationTitle == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If a view checked above is missing,
      // NullPointerException is thrown first. If the root has the wrong type, ClassCastException
      // is thrown here, before the recycler views are checked.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recycler_view4;
      RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_daily_precipitation_probability;
      TextView tvDailyPrecipitationProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPrecipitationProbability == null) {
        break missingId;
      }

      id = R.id.tv_hourly_precipitation_probability;
      TextView tvHourlyPrecipitationProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyPrecipitationProbability == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_summary;
      TextView tvPrecipitationSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationSummary == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_title;
      TextView tvPrecipitationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationTitle == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_unit;
      UnderlineTextView tvPrecipitationUnit = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecipitationUnit == null) {
        break missingId;
      }

      id = R.id.view_hours_rain;
      RainChartView viewHoursRain = (RainChartView) ViewBindings.findChildViewById(rootView, id);
      if (viewHoursRain == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityPrecipitationBinding(rootView2, btnSetting, cardView,
          cardView2, cardView3, cardView4, collapsingToolbar, frameBg, lyPrecipitationTitle,
          recyclerView1, recyclerView2, recyclerView3, recyclerView4, scrollView, toolbar,
          tvDailyPrecipitationProbability, tvHourlyPrecipitationProbability,
          tvPrecipitationSummary, tvPrecipitationTitle, tvPrecipitationUnit, viewHoursRain);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view (for example the card_view_3 entry) rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces while the binding is being built, not later when a null field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
