/*
 * Binds the colour theme background layout: a FrameLayout root with a bg view and a bg_shadow
 * view, both required. bind checks bg before bg_shadow and throws on the first one absent; inflate
 * loads fragment_color_theme_bg and returns bind's result.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentColorThemeBgBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final View bg;
    public final View bgShadow;

    public FragmentColorThemeBgBinding(FrameLayout frameLayout, View view, View view2) {
        this.rootLayout = frameLayout;
        this.bg = view;
        this.bgShadow = view2;
    }

    /**
     * Both children are taken as plain View, so any widget type under these ids binds. Only the
     * root must be a FrameLayout, or the cast in the return throws ClassCastException.
     */
    public static FragmentColorThemeBgBinding bind(View view) {
        int i = R.id.bg;
        View findView = ViewBindings.findChildViewById(view, i);
        if (findView != null) {
            i = R.id.bg_shadow;
            View findView2 = ViewBindings.findChildViewById(view, i);
            if (findView2 != null) {
                return new FragmentColorThemeBgBinding((FrameLayout) view, findView, findView2);
            }
        }
        // For example, if bg exists but bg_shadow does not, i holds R.id.bg_shadow and the message
        // names bg_shadow.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentColorThemeBgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentColorThemeBgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_color_theme_bg, viewGroup, false);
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
