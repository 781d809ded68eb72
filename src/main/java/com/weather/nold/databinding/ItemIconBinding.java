/*
 * Binds item_icon, whose root is itself a RatioLottieView, so the icon field and the root are the
 * same view and bind needs no child lookup.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
    public final RatioLottieView rootView;

    public final RatioLottieView icon;

    public ItemIconBinding(RatioLottieView rootView, RatioLottieView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIconBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIconBinding bind(View rootView) {
        // This check is the only failure path: casting null would succeed and leave a binding with
        // null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RatioLottieView throws ClassCastException here.
        RatioLottieView icon = (RatioLottieView) rootView;

        return new ItemIconBinding((RatioLottieView) rootView, icon);
    }
}
