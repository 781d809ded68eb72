/*
 * Holds typed references to the views of the activity_theme_colors layout so callers need not look
 * them up by id again. Both inflate overloads create the view tree and hand its root to bind, and
 * callers holding an already inflated root can call bind directly. bind searches the root's
 * descendants for each required id in a fixed order, stops at the first one absent and throws, and
 * otherwise builds a holder whose final fields all point into that one tree. getRoot returns the
 * outer RelativeLayout for setContentView or for attaching elsewhere.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityThemeColorsBinding implements ViewBinding {
  /**
   * Outer view of the tree; bind casts the passed root to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final View colorView;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final LinearLayout lyClickColor;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClickColor;

  @NonNull
  public final TextView tvCurrentBackgroundColor;

  @NonNull
  public final TextView tvHistoricalColors;

  @NonNull
  public final TextView tvPredefinedColors;

  @NonNull
  public final View viewLine;

  /**
   * Stores the given views without checking them; the non-null contract on the fields holds only
   * for instances built by bind, which passes nothing null.
   */
  public ActivityThemeColorsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull View colorView, @NonNull FrameLayout frameBg, @NonNull LinearLayout lyClickColor,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvClickColor,
      @NonNull TextView tvCurrentBackgroundColor, @NonNull TextView tvHistoricalColors,
      @NonNull TextView tvPredefinedColors, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.colorView = colorView;
    this.frameBg = frameBg;
    this.lyClickColor = lyClickColor;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvClickColor = tvClickColor;
    this.tvCurrentBackgroundColor = tvCurrentBackgroundColor;
    this.tvHistoricalColors = tvHistoricalColors;
    this.tvPredefinedColors = tvPredefinedColors;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent until something
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params suited to it; attach stays false
    // so the inflater returns the root itself for bind, and the add happens by hand below.
    View root = inflater.inflate(R.layout.activity_theme_colors, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes this call throw NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is named; with both frame_bg and toolbar missing, id holds frame_bg at the break
      // and the message names frame_bg.
      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.ly_click_color;
      LinearLayout lyClickColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyClickColor == null) {
        break missingId;
      }

      // ly_root is a required descendant that must be a CoordinatorLayout; if it is absent the
      // search ends here and its id is the one reported.
      id = R.id.ly_root;
      CoordinatorLayout lyRoot = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_click_color;
      TextView tvClickColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClickColor == null) {
        break missingId;
      }

      id = R.id.tv_current_background_color;
      TextView tvCurrentBackgroundColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBackgroundColor == null) {
        break missingId;
      }

      id = R.id.tv_historical_colors;
      TextView tvHistoricalColors = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalColors == null) {
        break missingId;
      }

      id = R.id.tv_predefined_colors;
      TextView tvPredefinedColors = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPredefinedColors == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; the root cast happens here, so a root that is
      // not a RelativeLayout throws ClassCastException only once every child was found.
      return new ActivityThemeColorsBinding((RelativeLayout) rootView, btnAction,
          collapsingToolbarLayout, colorView, frameBg, lyClickColor, recyclerView1, recyclerView2,
          toolbar, tvClickColor, tvCurrentBackgroundColor, tvHistoricalColors, tvPredefinedColors,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // something like id/frame_bg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
