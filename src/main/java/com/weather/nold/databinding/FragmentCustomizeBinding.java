/*
 * Binds the customise screen: a ConstraintLayout root with a background frame, tab layout, toolbar
 * and ViewPager2. bind looks up frame_bg, tab_layout, toolbar and view_pager in that order and
 * throws on the first id it cannot find. The inflate overloads load fragment_customize and funnel
 * into bind, which fills every field with a non-null view.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomizeBinding implements ViewBinding {
    public final FrameLayout frameBg;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public FragmentCustomizeBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, TabLayout tabLayout, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.frameBg = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = materialToolbar;
        this.viewPager = viewPager2;
    }

    public static FragmentCustomizeBinding bind(View view) {
        int i = R.id.frame_bg;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // The root is cast right after frame_bg is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException before the tab, toolbar and pager
            // lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                if (materialToolbar != null) {
                    i = R.id.view_pager;
                    // ViewPager2 is looked up last, so if both toolbar and view_pager are absent
                    // the message names toolbar, the earlier one.
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                    if (viewPager2 != null) {
                        return new FragmentCustomizeBinding(constraintLayout, frameLayout, tabLayout, materialToolbar, viewPager2);
                    }
                }
            }
        }
        // The message ends with the full resource name of i, for example a name ending in
        // id/view_pager when only the pager is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCustomizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true and viewGroup is null, addView throws NullPointerException after inflation. If
     * z is false, attaching is left to the caller.
     */
    public static FragmentCustomizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_customize, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
