/*
 * Wraps the inflated alert-details screen, giving typed references to its toolbar, title text,
 * pager, dots indicator and background frames. Either inflate overload builds the tree from the
 * activity_alert_details layout and passes it to bind. bind can also be called directly on a tree
 * built elsewhere. It looks up each required view under the root and fails on the first one
 * missing. The constructor then adds two lookups whose absence is tolerated.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlertDetailsBinding implements ViewBinding {
    public final FrameLayout appBarLayout;
    public final FrameLayout frameBg;
    public final DotsIndicator indicatorView;
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;
    /** Background behind the pages, coloured with the selected alert's colour. */
    public final FrameLayout lyBackground;
    /** Description of the selected alert. */
    public final AppCompatTextView tvDescription;

    /**
     * Stores the views without checking them, so a caller who builds the binding directly must
     * supply the seven non-null views; only bind enforces that.
     */
    public ActivityAlertDetailsBinding(ConstraintLayout rootLayout, FrameLayout appBarLayout, FrameLayout frameBg, DotsIndicator indicatorView, MaterialToolbar toolbar, AppCompatTextView titleText, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.frameBg = frameBg;
        this.indicatorView = indicatorView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // Looked up from the root like the views that bind() checks; a layout without them
        // leaves the fields null.
        this.lyBackground = ViewBindings.findChildViewById(rootLayout, R.id.ly_background);
        this.tvDescription = ViewBindings.findChildViewById(rootLayout, R.id.tv_description);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAlertDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with attachToRoot false gives the root its layout parameters
     * from parent without adding it. The explicit addView attaches it only when asked, and with
     * attachToParent true a null parent makes addView throw NullPointerException.
     */
    public static ActivityAlertDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alert_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up app_bar_layout, frame_bg, indicator_view, toolbar, tv_title and view_pager in that
     * fixed order. Each lookup is nested inside the previous success, so later views are never
     * searched once one is missing.
     */
    public static ActivityAlertDetailsBinding bind(View rootView) {
        int id = R.id.app_bar_layout;
        FrameLayout appBarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            int id2 = R.id.frame_bg;
            FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (frameBg != null) {
                int id3 = R.id.indicator_view;
                DotsIndicator indicatorView = (DotsIndicator) ViewBindings.findChildViewById(rootView, id3);
                if (indicatorView != null) {
                    // The cast runs only after the first three views are found, and it throws
                    // ClassCastException if the root is not a ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    int id4 = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id4);
                    if (toolbar != null) {
                        int id5 = R.id.tv_title;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id5);
                        if (titleText != null) {
                            int id6 = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id6);
                            if (viewPager != null) {
                                return new ActivityAlertDetailsBinding(rootLayout, appBarLayout, frameBg, indicatorView, toolbar, titleText, viewPager);
                            }
                            // Each failure branch sets id to the id that was just missing, so the
                            // error names the first absent view. For example, with app_bar_layout
                            // and frame_bg present but indicator_view absent, id becomes id3 and
                            // the message names indicator_view.
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Reached only when a required view is missing; getResourceName turns the integer id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
