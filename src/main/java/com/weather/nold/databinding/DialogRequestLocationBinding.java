/*
 * Checks that the dialog_request_location layout holds a loading_view and a tv_location child, and
 * wraps its root, exposing only that root FrameLayout. inflate builds the tree and delegates to
 * bind, which throws a NullPointerException naming the first required id it cannot find.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogRequestLocationBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DialogRequestLocationBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogRequestLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRequestLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_request_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRequestLocationBinding bind(View rootView) {
        // Both children are looked up only to prove they exist; neither is stored, so callers who
        // need them must search the root themselves.
        int id = R.ViewIds.loading_view;
        SpinKitView loadingView = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
        if (loadingView != null) {
            int locationTextId = R.ViewIds.tv_location;
            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, locationTextId)) != null) {
                // The cast needs the layout root to be a FrameLayout; any other type raises
                // ClassCastException here, after both checks have passed.
                return new DialogRequestLocationBinding((FrameLayout) rootView);
            }
            id = locationTextId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
