/*
 * Binds the splash screen built from the fragment_splash layout, whose root must be a
 * ConstraintLayout. bind looks up twelve child ids in a fixed order and stops at the first missing
 * one with an exception naming it. Eight of the found views are kept as fields together with the
 * root; the rest only have to exist. The inflate overloads always inflate unattached, optionally
 * add the root to a parent, then call bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.UnderlineTextView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set only by the constructor.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final LottieAnimationView animLoading;
    public final ImageView btnClose;
    public final MaterialButton btnContinue;
    public final ImageView imgSun;
    public final RelativeLayout lyFirstAllow;
    public final TextView tvLoading;
    public final UnderlineTextView tvManually;
    public final TextView tvPolicy;
    public final ConstraintLayout rootView;

    /**
     * The two ImageView parameters are stored in order as btnClose then imgSun.
     */
    public FragmentSplashBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, ImageView imageView, MaterialButton btnContinue, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, UnderlineTextView tvManually, TextView tvPolicy) {
        this.rootView = constraintLayout;
        this.animLoading = lottieAnimationView;
        this.btnClose = imageView;
        this.btnContinue = btnContinue;
        this.imgSun = imageView2;
        this.lyFirstAllow = relativeLayout;
        this.tvLoading = textView;
        this.tvManually = tvManually;
        this.tvPolicy = tvPolicy;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Requires all twelve ids to be present; tracks the id being looked up so failures name it.
     */
    public static FragmentSplashBinding bind(View rootView) {
        int resId = R.id.anim_loading;
        LottieAnimationView animLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.anim_loading);
        if (animLoading != null) {
            resId = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                resId = R.id.btn_continue;
                MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_continue);
                if (btnContinue != null) {
                    // img_cloud must exist but is not kept.
                    resId = R.id.img_cloud;
                    ImageView imgCloud = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_cloud);
                    if (imgCloud != null) {
                        resId = R.id.img_sun;
                        ImageView imgSun = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_sun);
                        if (imgSun != null) {
                            resId = R.id.ly_first_allow;
                            RelativeLayout lyFirstAllow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ly_first_allow);
                            if (lyFirstAllow != null) {
                                // Cast after six lookups succeed; a root of another type then
                                // throws ClassCastException instead of the missing-view exception.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                resId = R.id.snack_bar_container;
                                // snack_bar_container must be a CoordinatorLayout and must exist,
                                // though it is not stored.
                                CoordinatorLayout snackBarContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.snack_bar_container);
                                if (snackBarContainer != null) {
                                    // tv_app_name and tv_desc are checked for presence only.
                                    resId = R.id.tv_app_name;
                                    TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
                                    if (tvAppName != null) {
                                        resId = R.id.tv_desc;
                                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                        if (tvDesc != null) {
                                            resId = R.id.tv_loading;
                                            TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loading);
                                            if (tvLoading != null) {
                                                // The id is spelled tv_manully and feeds the field
                                                // tvManually; the cast needs an UnderlineTextView
                                                // there.
                                                resId = R.id.tv_manully;
                                                UnderlineTextView tvManually = (UnderlineTextView) ViewBindings.findChildViewById(rootView, R.id.tv_manully);
                                                if (tvManually != null) {
                                                    resId = R.id.tv_policy;
                                                    TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_policy);
                                                    if (tvPolicy != null) {
                                                        // Passes nine arguments: the root and the eight kept
                                                        // views, in constructor order.
                                                        return new FragmentSplashBinding(root, animLoading, btnClose, btnContinue, imgSun, lyFirstAllow, tvLoading, tvManually, tvPolicy);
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
        }
        // Example: if tv_desc is missing, resId is R.id.tv_desc and the message ends with that
        // resource name.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        // Produces an unattached tree for the caller to place.
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
