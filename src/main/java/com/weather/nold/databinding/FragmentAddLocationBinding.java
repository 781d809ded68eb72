/*
 * Binds the add-location screen layout to its three buttons, two Lottie backgrounds, shadow view,
 * loading spinner, list and location label. bind checks the ids in a fixed order and throws on the
 * first one not found, and the inflate overloads build the tree and hand it to bind. Several views
 * are published under two names. lyContent, contentLayout and rootLayout all reference the root
 * ConstraintLayout. rvLocation and recyclerView, svLoading and loadingView, and tvLocation and
 * tvLocationName are pairs that each point at one view, so code using either name of a pair
 * touches the same widget.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddLocationBinding implements ViewBinding {
    public final MaterialButton btnAdd;
    public final MaterialButton btnCancel;
    public final MaterialButton btnRefresh;
    public final View bgShadow;
    public final LottieAnimationView imgBg;
    public final LottieAnimationView imgBgBlur;
    public final ConstraintLayout lyContent;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvLocation;
    public final SpinKitView svLoading;
    public final AppCompatTextView tvLocation;
    /** lyContent, rvLocation, svLoading and tvLocation again, under the names the add-location screen uses. */
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SpinKitView loadingView;
    public final AppCompatTextView tvLocationName;

    /**
     * constraintLayout2 fills both lyContent and contentLayout. Because bind passes the root here,
     * both fields equal rootLayout.
     */
    public FragmentAddLocationBinding(ConstraintLayout constraintLayout, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, SpinKitView spinKitView, ConstraintLayout constraintLayout2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.bgShadow = view;
        this.btnAdd = materialButton;
        this.btnCancel = materialButton2;
        this.btnRefresh = materialButton3;
        this.imgBg = lottieAnimationView;
        this.imgBgBlur = lottieAnimationView2;
        this.svLoading = spinKitView;
        this.lyContent = constraintLayout2;
        this.rvLocation = recyclerView;
        this.tvLocation = appCompatTextView;
        this.contentLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.loadingView = spinKitView;
        this.tvLocationName = appCompatTextView;
    }

    /**
     * The lookups run bg_shadow, btn_add, btn_cancel, btn_refresh, img_bg, img_bg_blur,
     * loading_view, recycler_view, tv_location. The first null ends the chain and control falls
     * through to the throw.
     */
    public static FragmentAddLocationBinding bind(View view) {
        int i = R.id.bg_shadow;
        View findView = ViewBindings.findChildViewById(view, i);
        if (findView != null) {
            i = R.id.btn_add;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.btn_cancel;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    i = R.id.btn_refresh;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton3 != null) {
                        i = R.id.img_bg;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                        if (lottieAnimationView != null) {
                            i = R.id.img_bg_blur;
                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                            if (lottieAnimationView2 != null) {
                                // svLoading and loadingView are both filled from the loading_view
                                // id.
                                i = R.id.loading_view;
                                SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(view, i);
                                if (spinKitView != null) {
                                    // The root is cast only after the first seven lookups succeed.
                                    // A root that is not a ConstraintLayout therefore raises
                                    // ClassCastException at this point, not before.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.tv_location;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView != null) {
                                            // The root is passed twice, once as the root and once
                                            // as the content layout.
                                            return new FragmentAddLocationBinding(constraintLayout, findView, materialButton, materialButton2, materialButton3, lottieAnimationView, lottieAnimationView2, spinKitView, constraintLayout, recyclerView, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if img_bg is found but img_bg_blur is not, i was last set to
        // R.id.img_bg_blur, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAddLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed only to supply layout params and is never attached by the inflater; when
     * z is true the view is added by hand. viewGroup may be null only while z is false, otherwise
     * addView throws NullPointerException.
     */
    public static FragmentAddLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_location, viewGroup, false);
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
