/*
 * Binds the custom photo theme layout: a FrameLayout root holding a shadow view, two ImageViews
 * found by image_bg and image_bg_blur, and an ly_image frame. bind resolves those four ids in that
 * order and throws on the first one absent. The inflate overloads load fragment_custom_photo_theme
 * and pass the tree to bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCustomPhotoThemeBinding implements ViewBinding {
    public final View bgShadow;
    public final ImageView imageBg;
    public final ImageView imageBgBlur;
    public final FrameLayout lyImage;
    public final FrameLayout rootLayout;

    /**
     * Argument order follows bind's lookup order with the root first; rootLayout is what getRoot
     * returns.
     */
    public FragmentCustomPhotoThemeBinding(FrameLayout frameLayout, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.bgShadow = view;
        this.imageBg = imageView;
        this.imageBgBlur = imageView2;
        this.lyImage = frameLayout2;
    }

    public static FragmentCustomPhotoThemeBinding bind(View view) {
        int i = R.id.bg_shadow;
        View findView = ViewBindings.findChildViewById(view, i);
        if (findView != null) {
            i = R.id.image_bg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.image_bg_blur;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.ly_image;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        // The root is cast to FrameLayout only after all four children are found.
                        return new FragmentCustomPhotoThemeBinding((FrameLayout) view, findView, imageView, imageView2, frameLayout);
                    }
                }
            }
        }
        // For example, a layout lacking image_bg fails with i equal to R.id.image_bg, before
        // image_bg_blur or ly_image are looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentCustomPhotoThemeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup without attaching keeps the returned view the layout root, which
     * bind expects; z then decides whether that root is added to viewGroup.
     */
    public static FragmentCustomPhotoThemeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_custom_photo_theme, viewGroup, false);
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
