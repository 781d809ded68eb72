/*
 * Binds the item_daily_uv layout, whose root is a MaterialCardView. It exposes the layout's Lottie
 * icon, divider line, description, date and weekday texts, UV value text and ColorsProgressBar1.
 * inflate creates the view tree and hands it to bind, which checks the required children one at a
 * time in a fixed order. bind then either builds the binding or throws, naming the first absent
 * id. The root card is exposed twice, as rootView and cardContainer.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.weather.nold.customview.ColorsProgressBar1;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyUvBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * Same object as rootView: bind passes the cast root for both arguments, since the card is
     * itself the layout root.
     */
    public final MaterialCardView cardContainer;

    public final LottieAnimationView imgSimpleIcon;

    /**
     * Typed as plain View: bind makes no subtype cast on it, so any view class under the line id
     * is accepted.
     */
    public final View line;

    public final TextView tvDesc;

    public final TextView tvSimpleDate;

    public final AppCompatTextView tvSimpleWeek;
    public final TextView tvUvValue;
    public final ColorsProgressBar1 uvProgressBar;

    /**
     * Positional arguments: the card comes twice and the three TextView arguments are told apart
     * only by order, so this list and the call in bind must change together.
     */
    public ItemDailyUvBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, LottieAnimationView lottieAnimationView, View view, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, TextView textView3, ColorsProgressBar1 colorsProgressBar1) {
        this.rootView = materialCardView;
        this.cardContainer = materialCardView2;
        this.imgSimpleIcon = lottieAnimationView;
        this.line = view;
        this.tvDesc = textView;
        this.tvSimpleDate = textView2;
        this.tvSimpleWeek = appCompatTextView;
        this.tvUvValue = textView3;
        this.uvProgressBar = colorsProgressBar1;
    }

    public static ItemDailyUvBinding bind(View view) {
        // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException even when every child exists.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i follows each lookup, so the final exception names the first id that could not be
        // found.
        int i = R.ViewIds.img_simple_icon;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.ViewIds.img_simple_icon);
        if (lottieAnimationView != null) {
            i = R.ViewIds.line;
            View findChildViewById = ViewBindings.findChildViewById(view, R.ViewIds.line);
            if (findChildViewById != null) {
                i = R.ViewIds.tv_desc;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_desc);
                if (textView != null) {
                    i = R.ViewIds.tv_simple_date;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_simple_date);
                    if (textView2 != null) {
                        i = R.ViewIds.tv_simple_desc;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_simple_desc);
                        if (appCompatTextView != null) {
                            // The view stored as tvSimpleWeek is the one found by this
                            // tv_simple_week lookup.
                            i = R.ViewIds.tv_simple_week;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_simple_week);
                            if (appCompatTextView2 != null) {
                                i = R.ViewIds.tv_uv_value;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_uv_value);
                                if (textView3 != null) {
                                    i = R.ViewIds.uv_progress;
                                    // uv_progress must resolve to a ColorsProgressBar1; a
                                    // different class under that id fails the cast instead of
                                    // reaching the null check.
                                    ColorsProgressBar1 colorsProgressBar1 = (ColorsProgressBar1) ViewBindings.findChildViewById(view, R.ViewIds.uv_progress);
                                    if (colorsProgressBar1 != null) {
                                        // materialCardView is passed twice to fill rootView and
                                        // cardContainer; the remaining arguments follow the
                                        // constructor's parameter order.
                                        return new ItemDailyUvBinding(materialCardView, materialCardView, lottieAnimationView, findChildViewById, textView, textView2, appCompatTextView2, textView3, colorsProgressBar1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the readable
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyUvBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the root's XML layout params are not resolved, so
        // the caller provides params when it adds the card.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyUvBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the card root for bind's cast. When z is
        // true it is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_daily_uv, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
