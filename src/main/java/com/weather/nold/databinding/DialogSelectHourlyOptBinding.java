/*
 * Binds the dialog_select_hourly_opt layout, exposing its close ImageView and RecyclerView
 * alongside the ConstraintLayout root. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then passes it to bind. bind looks up btn_close and then recycler_view,
 * and throws a NullPointerException naming the first that is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectHourlyOptBinding implements ViewBinding {
    public final ImageView closeButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public DialogSelectHourlyOptBinding(ConstraintLayout rootView, ImageView closeButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogSelectHourlyOptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectHourlyOptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView rather than by the inflater, so with true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_select_hourly_opt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectHourlyOptBinding bind(View rootView) {
        int id = R.ViewIds.btn_close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            // The root is cast before the second lookup, so a root of another type throws
            // ClassCastException even when recycler_view would also be missing.
            ConstraintLayout root = (ConstraintLayout) rootView;
            int recyclerViewId = R.ViewIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerViewId);
            if (recyclerView != null) {
                return new DialogSelectHourlyOptBinding(root, closeButton, recyclerView);
            }
            id = recyclerViewId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
