/*
 * Wraps the location-list screen's inflated view tree and exposes three of its widgets as final
 * fields. The inflate overloads build the tree from the fragment_location_list layout and pass it
 * to bind, which looks up each required child in a fixed order. A missing child stops the lookup
 * and raises an exception naming that child's resource. Callers then hold the root through getRoot
 * and the widgets through the fields.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable once built: every field is final and set only in the constructor.
 */
public final class FragmentLocationListBinding implements ViewBinding {
    public final ImageView btnCustom;
    public final LinearLayout lyGoSearch;
    public final LinearLayout lyMyClick;
    public final CoordinatorLayout rootView;

    /**
     * Stores the views as given; bind is the path that checks each one is present before calling
     * this.
     */
    public FragmentLocationListBinding(CoordinatorLayout coordinatorLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = coordinatorLayout;
        this.btnCustom = imageView;
        this.lyGoSearch = linearLayout;
        this.lyMyClick = linearLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Five views must be present under rootView, but only three of them become fields: img_soso
     * and tv_seach are checked and then dropped.
     */
    public static FragmentLocationListBinding bind(View rootView) {
        // resId always holds the id being looked up, so when a lookup fails the code after the
        // nested checks knows which view was missing.
        int resId = R.id.btn_custom;
        ImageView btnCustom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_custom);
        if (btnCustom != null) {
            // Done once btn_custom is found; it fails with ClassCastException if the layout root
            // is not a CoordinatorLayout.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            resId = R.id.img_soso;
            ImageView imgSoso = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_soso);
            if (imgSoso != null) {
                resId = R.id.ly_go_search;
                LinearLayout lyGoSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_go_search);
                if (lyGoSearch != null) {
                    resId = R.id.ly_my_click;
                    LinearLayout lyMyClick = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_my_click);
                    if (lyMyClick != null) {
                        resId = R.id.tv_seach;
                        TextView tvSeach = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_seach);
                        if (tvSeach != null) {
                            return new FragmentLocationListBinding(root, btnCustom, lyGoSearch, lyMyClick);
                        }
                    }
                }
            }
        }
        // For example, if btn_custom and img_soso exist but ly_go_search does not, resId is
        // R.id.ly_go_search and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentLocationListBinding inflate(LayoutInflater inflater) {
        // Builds an unattached tree; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    public static FragmentLocationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can use its layout params, but attaching is always
        // left to the next step.
        View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
