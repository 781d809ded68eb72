/*
 * Binds the dialog_select_wallpaper layout and gives callers three LinearLayouts named for app,
 * colour and gallery picking, plus the FrameLayout root. bind checks ly_pick_app, ly_pick_color
 * and ly_pick_gallery in that order and builds the holder only when all three are present. The
 * first absent id is turned into its resource name for the NullPointerException message.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectWallpaperBinding implements ViewBinding {
    public final LinearLayout pickAppLayout;
    public final LinearLayout pickColorLayout;
    public final LinearLayout pickGalleryLayout;
    public final FrameLayout rootView;

    /**
     * Fields are assigned without checks, so an instance built directly can hold nulls that bind
     * would have rejected.
     */
    public DialogSelectWallpaperBinding(FrameLayout rootView, LinearLayout pickAppLayout, LinearLayout pickColorLayout, LinearLayout pickGalleryLayout) {
        this.rootView = rootView;
        this.pickAppLayout = pickAppLayout;
        this.pickColorLayout = pickColorLayout;
        this.pickGalleryLayout = pickGalleryLayout;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogSelectWallpaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectWallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectWallpaperBinding bind(View rootView) {
        // Nested ifs stop at the first missing view. With ly_pick_app present and ly_pick_color
        // absent, id becomes ly_pick_color and ly_pick_gallery is never looked up.
        int id = R.ViewIds.ly_pick_app;
        LinearLayout pickAppLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pickAppLayout != null) {
            int pickColorLayoutId = R.ViewIds.ly_pick_color;
            LinearLayout pickColorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, pickColorLayoutId);
            if (pickColorLayout != null) {
                int pickGalleryLayoutId = R.ViewIds.ly_pick_gallery;
                LinearLayout pickGalleryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, pickGalleryLayoutId);
                if (pickGalleryLayout != null) {
                    return new DialogSelectWallpaperBinding((FrameLayout) rootView, pickAppLayout, pickColorLayout, pickGalleryLayout);
                }
                id = pickGalleryLayoutId;
            } else {
                id = pickColorLayoutId;
            }
        }
        // getResourceName turns the integer id into its qualified resource name, so the message
        // shows the name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
