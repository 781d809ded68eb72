/*
 * Binds the first animated theme page: two RatioLottieView animations, their FrameLayout holders,
 * an inner ly_root frame and a shadow view, all under a FrameLayout root. bind finds the six child
 * ids in order and throws on the first one absent, then casts the root; the inflate overloads load
 * fragment_anim_theme_1 and go through bind. rootContainer and coverView are set from the same
 * arguments as rootLayout and bgShadow, so either name reaches the same view.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.weather.nold.customview.RatioLottieView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAnimTheme1Binding implements ViewBinding {
    public final View bgShadow;
    public final RatioLottieView lottieView;
    public final RatioLottieView lottieView1;
    public final FrameLayout lyImage;
    public final FrameLayout lyImage1;
    public final FrameLayout lyRoot;
    public final FrameLayout rootLayout;
    /** rootLayout and bgShadow again, under the names the second animated-theme page uses. */
    public final FrameLayout rootContainer;
    public final View coverView;

    /**
     * frameLayout is stored twice, as rootLayout and rootContainer, and view twice, as bgShadow
     * and coverView. The other three FrameLayouts become lyImage, lyImage1 and lyRoot, in that
     * order.
     */
    public FragmentAnimTheme1Binding(FrameLayout frameLayout, View view, RatioLottieView ratioLottieView, RatioLottieView ratioLottieView2, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        this.rootLayout = frameLayout;
        this.bgShadow = view;
        this.lottieView = ratioLottieView;
        this.lottieView1 = ratioLottieView2;
        this.lyImage = frameLayout2;
        this.lyImage1 = frameLayout3;
        this.lyRoot = frameLayout4;
        this.rootContainer = frameLayout;
        this.coverView = view;
    }

    public static FragmentAnimTheme1Binding bind(View view) {
        int i = R.id.bg_shadow;
        View findView = ViewBindings.findChildViewById(view, i);
        if (findView != null) {
            i = R.id.lottie_view;
            RatioLottieView ratioLottieView = (RatioLottieView) ViewBindings.findChildViewById(view, i);
            if (ratioLottieView != null) {
                i = R.id.lottie_view_1;
                RatioLottieView ratioLottieView2 = (RatioLottieView) ViewBindings.findChildViewById(view, i);
                if (ratioLottieView2 != null) {
                    i = R.id.ly_image;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.ly_image_1;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                        if (frameLayout2 != null) {
                            // ly_root is a child found under the root, so lyRoot is a different
                            // view from rootLayout, which is the view passed to bind.
                            i = R.id.ly_root;
                            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout3 != null) {
                                // The root is cast to FrameLayout only here, after all six
                                // lookups. A root of another type therefore gives
                                // ClassCastException even when every child is present.
                                return new FragmentAnimTheme1Binding((FrameLayout) view, findView, ratioLottieView, ratioLottieView2, frameLayout, frameLayout2, frameLayout3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentAnimTheme1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is false, viewGroup only supplies layout params and may be null. When z is true it
     * receives the new root and must not be null.
     */
    public static FragmentAnimTheme1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_anim_theme_1, viewGroup, false);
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
