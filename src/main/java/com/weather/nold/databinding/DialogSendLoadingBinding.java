/*
 * Binds the dialog_send_loading layout, exposing a SpinKitView loading indicator and a
 * LottieAnimationView next to the FrameLayout root. The inflate overloads defer to bind, which
 * requires both loading_view and view_anim and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSendLoadingBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final SpinKitView loadingView;
    public final FrameLayout rootView;

    /**
     * Parameter order differs from the field declaration order: the loading view comes before the
     * animation view.
     */
    public DialogSendLoadingBinding(FrameLayout rootView, SpinKitView loadingView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.animationView = animationView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogSendLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSendLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_send_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSendLoadingBinding bind(View rootView) {
        // loading_view is checked first, so when both children are absent the message names
        // loading_view and view_anim is never searched.
        int id = R.ViewIds.loading_view;
        SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            int animationViewId = R.ViewIds.view_anim;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, animationViewId);
            if (animationView != null) {
                // Construction happens only after both lookups succeed; the FrameLayout cast is
                // the last point that can fail.
                return new DialogSendLoadingBinding((FrameLayout) rootView, loadingView, animationView);
            }
            id = animationViewId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
