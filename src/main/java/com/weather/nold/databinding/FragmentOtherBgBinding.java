/*
 * Binds the fragment_other_bg layout, whose ConstraintLayout root must contain two children:
 * bg_shadow and img_header.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentOtherBgBinding implements ViewBinding {
    public final View bgShadow;
    public final ImageView imgHeader;
    /**
     * Holds the same object as rootView; bind passes root for both parameters.
     */
    public final ConstraintLayout rootContainer;
    public final ConstraintLayout rootView;

    public FragmentOtherBgBinding(ConstraintLayout constraintLayout, View view, ImageView imageView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.bgShadow = view;
        this.imgHeader = imageView;
        this.rootContainer = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentOtherBgBinding bind(View rootView) {
        int resId = R.id.bg_shadow;
        // Kept as a plain View, so any view class at bg_shadow is accepted.
        View bgShadow = ViewBindings.findChildViewById(rootView, R.id.bg_shadow);
        if (bgShadow != null) {
            resId = R.id.img_header;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_header);
            if (imgHeader != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a root of the wrong type.
                ConstraintLayout root = (ConstraintLayout) rootView;
                // Passing root twice makes rootContainer and getRoot() return the same view.
                return new FragmentOtherBgBinding(root, bgShadow, imgHeader, root);
            }
        }
        // Example: if bg_shadow exists but img_header does not, resId is R.id.img_header and its
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentOtherBgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOtherBgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the ConstraintLayout root.
        View root = inflater.inflate(R.layout.fragment_other_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
