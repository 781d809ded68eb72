/*
 * Binds the built-in background layout to five typed child fields plus its ConstraintLayout root.
 * inflate loads the layout and passes the root to bind. bind resolves the children by id in a
 * fixed order and throws naming the first absent id, so a returned binding never has an unset
 * field.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBuiltInBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The binding holds tabLayout and viewPager side by side but does not connect them; wiring tabs
   * to pages is left to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityBuiltInBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull FrameLayout frameBg,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.frameBg = frameBg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuiltInBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuiltInBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, and bind would then search the
    // parent instead of the layout root; keeping it false and calling addView avoids that.
    View root = inflater.inflate(R.layout.activity_built_in_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuiltInBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // If only view_pager were absent, the four earlier lookups succeed and the message names
      // view_pager. A legacy ViewPager carrying this id would instead fail the cast with
      // ClassCastException.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBuiltInBgBinding((ConstraintLayout) rootView, btnAction, frameBg,
          tabLayout, toolbar, viewPager);
    }
    // id still holds the id that failed, because every lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
