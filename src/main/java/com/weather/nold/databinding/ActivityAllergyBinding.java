/*
 * Binds the allergy screen, a tabbed pager: inflate builds the tree from activity_allergy, and
 * bind fetches frame_bg, tabs, toolbar and view_pager from under the root, in that order. The
 * binding is built only when all four exist, with the root cast to CoordinatorLayout. The first
 * absent view ends the search with a NullPointerException that names it.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllergyBinding implements ViewBinding {
    public final FrameLayout frameBg;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public ActivityAllergyBinding(CoordinatorLayout rootLayout, FrameLayout frameBg, TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.frameBg = frameBg;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ActivityAllergyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout parameters but without attaching, then attaches by hand
     * when attachToParent is true. A null parent combined with true fails in addView.
     */
    public static ActivityAllergyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_allergy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAllergyBinding bind(View rootView) {
        int i = R.id.frame_bg;
        FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameBg != null) {
            // The root is cast right after frame_bg is found, so a root that is not a
            // CoordinatorLayout throws ClassCastException before tabs is checked.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            int id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs != null) {
                int id2 = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id2);
                if (toolbar != null) {
                    int id3 = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id3);
                    if (viewPager != null) {
                        return new ActivityAllergyBinding(coordinatorLayout, frameBg, tabs, toolbar, viewPager);
                    }
                    // Each branch records the missing id. For example, with tabs and toolbar found
                    // but view_pager absent, i is left as id3 and the message names view_pager.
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
