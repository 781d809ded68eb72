/*
 * Binds the alerts list screen: inflate builds the tree from activity_alerts, and bind checks that
 * the collapsing toolbar layout, frame_bg, recycler_view and toolbar exist under the root, in that
 * order. The root itself must be a CoordinatorLayout, because it is cast when the binding is
 * built. A missing view stops the chain at once and raises a NullPointerException that carries
 * that view's resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAlertsBinding implements ViewBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout frameBg;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;

    public ActivityAlertsBinding(CoordinatorLayout rootLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout frameBg, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.frameBg = frameBg;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAlertsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters to the inflated root. addView runs only when
     * attachToParent is true, and in that case parent must not be null.
     */
    public static ActivityAlertsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i starts as the first id and is overwritten on each failure branch, so it ends up holding
     * the id of the first view not found. For example, if recycler_view is missing, i becomes id2
     * and the message names recycler_view.
     */
    public static ActivityAlertsBinding bind(View rootView) {
        int i = R.id.collapsing_toolbar_layout;
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, i);
        if (collapsingToolbar != null) {
            int id = R.id.frame_bg;
            FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameBg != null) {
                int id2 = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
                if (recyclerView != null) {
                    int id3 = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id3);
                    if (toolbar != null) {
                        // The root is cast only after all four children are found; a root of
                        // another type throws ClassCastException here instead of the missing-view
                        // error.
                        return new ActivityAlertsBinding((CoordinatorLayout) rootView, collapsingToolbar, frameBg, recyclerView, toolbar);
                    }
                    i = id3;
                } else {
                    i = id2;
                }
            } else {
                i = id;
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
