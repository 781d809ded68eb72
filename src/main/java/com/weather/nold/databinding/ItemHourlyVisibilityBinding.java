/*
 * Binds one hourly visibility card from item_hourly_visibility: the MaterialCardView root, an
 * animated icon, a divider, description, date and visibility value texts, and a
 * HorizontalProgressBar. inflate passes the new tree to bind, which checks six child ids in order
 * and either returns the binding or throws naming the first missing id. The card field is the root
 * itself rather than a child.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.HorizontalProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyVisibilityBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialCardView card;

    public final LottieAnimationView icon;

    public final View divider;

    public final TextView description;

    public final TextView date;

    public final TextView visibilityValue;

    public final HorizontalProgressBar progressBar;

    /**
     * rootView and card are expected to be the same object, as bind passes the root for both.
     */
    public ItemHourlyVisibilityBinding(MaterialCardView rootView,
            MaterialCardView card, LottieAnimationView icon,
            View divider, TextView description, TextView date,
            TextView visibilityValue, HorizontalProgressBar progressBar) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.divider = divider;
        this.description = description;
        this.date = date;
        this.visibilityValue = visibilityValue;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyVisibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyVisibilityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater attaches nothing; the explicit addView below does so when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hourly_visibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyVisibilityBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        missingId: {
            // The root serves as the card, so this cast needs no lookup and adds no missing-id
            // failure; a root of another type throws ClassCastException here.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.ViewIds.img_simple_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.line;
            // The divider is kept as a plain View with no cast, so any view type with id line is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.ViewIds.tv_desc;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.ViewIds.tv_simple_date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.ViewIds.tv_visibility_value;
            TextView visibilityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (visibilityValue == null) {
                break missingId;
            }

            // Example: if only visibility_progress is missing, all five earlier lookups pass, id
            // becomes visibility_progress, and that name is the one reported.
            id = R.ViewIds.visibility_progress;
            HorizontalProgressBar progressBar = (HorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ItemHourlyVisibilityBinding((MaterialCardView) rootView, card, icon, divider,
                    description, date, visibilityValue, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
