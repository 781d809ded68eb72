package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder for the location-manager screen; the constructor takes the root first, then the
 * eleven child views in the same order bind finds them.
 */
public final class FragmentLocationManagerBinding implements ViewBinding {
    public final MaterialButton btnComplete;
    public final ImageView btnCustom;
    public final ExtendedFloatingActionButton btnEdit;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final FrameLayout frameBg;
    public final ImageView imgSoso;
    public final LinearLayout lyGoSearch;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final MaterialToolbar toolbar;
    public final TextView tvSearch;
    /**
     * The same object bind received, cast to CoordinatorLayout; getRoot returns it.
     */
    public final CoordinatorLayout rootView;

    /**
     * The third-to-last LinearLayout argument is the one stored as lyGoSearch.
     */
    public FragmentLocationManagerBinding(CoordinatorLayout coordinatorLayout, MaterialButton btnComplete, ImageView btnCustom, ExtendedFloatingActionButton btnEdit, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameBg, ImageView imgSoso, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialToolbar toolbar, TextView tvSearch) {
        this.rootView = coordinatorLayout;
        this.btnComplete = btnComplete;
        this.btnCustom = btnCustom;
        this.btnEdit = btnEdit;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.frameBg = frameBg;
        this.imgSoso = imgSoso;
        this.lyGoSearch = linearLayout;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks all eleven child ids in a fixed order and keeps every one of them; the first missing
     * view ends the search.
     */
    public static FragmentLocationManagerBinding bind(View rootView) {
        // Tracks the id under lookup so the error message names the view that failed, not the last
        // one that succeeded.
        int resId = R.id.btn_complete;
        MaterialButton btnComplete = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_complete);
        if (btnComplete != null) {
            resId = R.id.btn_custom;
            ImageView btnCustom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_custom);
            if (btnCustom != null) {
                resId = R.id.btn_edit;
                ExtendedFloatingActionButton btnEdit = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btn_edit);
                if (btnEdit != null) {
                    resId = R.id.collapsing_toolbar_layout;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);
                    if (collapsingToolbarLayout != null) {
                        resId = R.id.frame_bg;
                        FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_bg);
                        if (frameBg != null) {
                            resId = R.id.img_soso;
                            ImageView imgSoso = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_soso);
                            if (imgSoso != null) {
                                resId = R.id.ly_go_search;
                                LinearLayout lyGoSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_go_search);
                                if (lyGoSearch != null) {
                                    // The root cast runs only after the first seven lookups have
                                    // succeeded; a missing view among those raises
                                    // NullPointerException before any cast is tried.
                                    CoordinatorLayout root = (CoordinatorLayout) rootView;
                                    resId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        resId = R.id.recycler_view2;
                                        // recycler_view and recycler_view2 are separate ids and
                                        // must both exist; they fill the recyclerView and
                                        // recyclerView2 fields respectively.
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view2);
                                        if (recyclerView2 != null) {
                                            resId = R.id.toolbar;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                            if (toolbar != null) {
                                                resId = R.id.tv_search;
                                                TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search);
                                                if (tvSearch != null) {
                                                    // Argument order must match the constructor's
                                                    // parameter order, since several parameters share a
                                                    // type and a swap would still compile.
                                                    return new FragmentLocationManagerBinding(root, btnComplete, btnCustom, btnEdit, collapsingToolbarLayout, frameBg, imgSoso, lyGoSearch, recyclerView, recyclerView2, toolbar, tvSearch);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to toolbar exists but tv_search does not, resId is
        // R.id.tv_search and the exception message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentLocationManagerBinding inflate(LayoutInflater inflater) {
        // No parent is used, so the result has no layout params from a container until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    public static FragmentLocationManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater; the root is added by hand below so that
        // bind always receives the layout's root view.
        View root = inflater.inflate(R.layout.fragment_location_manager, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
