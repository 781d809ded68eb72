/*
 * Wraps the inflated item_daily_horizontal layout in typed final fields: a LinearLayout root
 * holding day and night precipitation images, day and night Lottie icons, date and weekday labels,
 * and day and night temperature and precipitation texts. Callers either inflate through one of the
 * two inflate overloads or pass an existing view to bind. Both paths end in bind, which resolves
 * every child once, so later code reads fields instead of repeating view lookups. getRoot hands
 * back the root for placing in a list or parent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyHorizontalBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout; every other field is a descendant found
     * under it.
     */
    public final LinearLayout rootView;

    public final ImageView imgDayPrecip;
    public final LottieAnimationView imgIconDay;
    public final LottieAnimationView imgIconNight;
    public final ImageView imgNightPrecip;
    public final TextView tvDate;
    public final TextView tvDayPercip;
    public final TextView tvDayTemp;
    public final TextView tvNightPercip;
    public final TextView tvNightTemp;
    public final AppCompatTextView tvWeek;

    /**
     * Arguments are positional and bind passes the ten children in this exact order. Reordering
     * parameters without matching the call in bind would still compile, and would silently swap
     * views of the same type, such as the two LottieAnimationView or the five TextView arguments.
     */
    public ItemDailyHorizontalBinding(LinearLayout linearLayout, ImageView imageView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.imgDayPrecip = imageView;

        this.imgIconDay = lottieAnimationView;
        this.imgIconNight = lottieAnimationView2;
        this.imgNightPrecip = imageView2;
        this.tvDate = textView;
        this.tvDayPercip = textView2;
        this.tvDayTemp = textView3;
        this.tvNightPercip = textView4;
        this.tvNightTemp = textView5;
        this.tvWeek = appCompatTextView;
    }

    public static ItemDailyHorizontalBinding bind(View view) {
        // i holds the id currently being searched and is reassigned before each lookup, so the
        // exception at the end names the first view that was not found.
        int i = R.ViewIds.img_day_precip;
        // findChildViewById searches the descendants of view. A null result means the layout has
        // no view with that id, which skips every later lookup and falls through to the throw.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_day_precip);
        if (imageView != null) {
            i = R.ViewIds.img_icon_day;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.ViewIds.img_icon_day);
            if (lottieAnimationView != null) {
                i = R.ViewIds.img_icon_night;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.ViewIds.img_icon_night);
                if (lottieAnimationView2 != null) {
                    i = R.ViewIds.img_night_precip;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_night_precip);
                    if (imageView2 != null) {
                        i = R.ViewIds.tv_date;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_date);
                        if (textView != null) {
                            i = R.ViewIds.tv_day_percip;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_day_percip);
                            if (textView2 != null) {
                                i = R.ViewIds.tv_day_temp;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_day_temp);
                                if (textView3 != null) {
                                    i = R.ViewIds.tv_night_percip;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_percip);
                                    if (textView4 != null) {
                                        i = R.ViewIds.tv_night_temp;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_temp);
                                        if (textView5 != null) {
                                            i = R.ViewIds.tv_week;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_week);
                                            if (appCompatTextView != null) {
                                                // The cast requires the layout root to be a
                                                // LinearLayout. Any other root type fails with
                                                // ClassCastException rather than the missing-view
                                                // exception.
                                                return new ItemDailyHorizontalBinding((LinearLayout) view, imageView, lottieAnimationView, lottieAnimationView2, imageView2, textView, textView2, textView3, textView4, textView5, appCompatTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns id i into its package:type/name
        // form, so an absent tv_week gives a message ending in id/tv_week.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyHorizontalBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with no attaching means the root's XML layout params are not resolved
        // against any parent, so the caller must supply params when adding the view somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent,
        // and bind can cast it. The parent, when given, only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_daily_horizontal, viewGroup, false);
        // When z is true the view is added by hand after inflation, so viewGroup must be non-null
        // in that case.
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
