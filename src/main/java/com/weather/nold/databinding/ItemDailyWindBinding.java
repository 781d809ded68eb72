/*
 * Binds item_daily_wind, a MaterialCardView root. The card holds day and night icons and direction
 * images, two divider views, a date text, and for day and night a wind direction, a wind value and
 * a gust value text. bind checks the thirteen children in a fixed order, and the first missing one
 * aborts with an exception naming its id. Otherwise the constructor receives them all, with the
 * root card passed for both rootView and cardContainer. inflate routes through bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyWindBinding implements ViewBinding {
    /**
     * The view given to bind, cast to MaterialCardView before any lookup.
     */
    public final MaterialCardView rootView;

    /**
     * Same object as rootView, since bind passes the cast root card for both.
     */
    public final MaterialCardView cardContainer;
    public final ImageView imgDay;

    public final ImageView imgDirection;

    public final ImageView imgNight;

    public final ImageView imgNightDirection;

    /**
     * line1 and line2 are plain Views with no subtype cast, filled from the ids line_1 and line_2.
     */
    public final View line1;
    public final View line2;

    public final AppCompatTextView tvNightWindDirection;

    public final AppCompatTextView tvNightWindGustValue;

    public final AppCompatTextView tvNightWindValue;

    public final TextView tvSimpleDate;

    public final AppCompatTextView tvWindDirection;

    public final AppCompatTextView tvWindGustValue;

    public final AppCompatTextView tvWindValue;

    /**
     * Fifteen positional arguments. The six AppCompatTextView arguments come as night direction,
     * night gust and night value, then, after the date TextView, day direction, gust and value.
     * Swapping same-typed arguments still compiles.
     */
    public ItemDailyWindBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View view, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        this.rootView = materialCardView;
        this.cardContainer = materialCardView2;
        this.imgDay = imageView;
        this.imgDirection = imageView2;
        this.imgNight = imageView3;
        this.imgNightDirection = imageView4;
        this.line1 = view;
        this.line2 = view2;
        this.tvNightWindDirection = appCompatTextView;
        this.tvNightWindGustValue = appCompatTextView2;
        this.tvNightWindValue = appCompatTextView3;
        this.tvSimpleDate = textView;
        this.tvWindDirection = appCompatTextView4;
        this.tvWindGustValue = appCompatTextView5;
        this.tvWindValue = appCompatTextView6;
    }

    public static ItemDailyWindBinding bind(View view) {
        // The cast runs first, so a root that is not a MaterialCardView throws ClassCastException
        // before any child is checked.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // i is reassigned before each lookup, so the final exception names the first child that
        // was not found.
        int i = R.ViewIds.img_day;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_day);
        if (imageView != null) {
            i = R.ViewIds.img_direction;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_direction);
            if (imageView2 != null) {
                i = R.ViewIds.img_night;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_night);
                if (imageView3 != null) {
                    i = R.ViewIds.img_night_direction;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.ViewIds.img_night_direction);
                    if (imageView4 != null) {
                        // The ids line_1 and line_2 differ from the field names line1 and line2;
                        // renaming a field does not change the id looked up.
                        i = R.ViewIds.line_1;
                        View findChildViewById = ViewBindings.findChildViewById(view, R.ViewIds.line_1);
                        if (findChildViewById != null) {
                            i = R.ViewIds.line_2;
                            View findChildViewById2 = ViewBindings.findChildViewById(view, R.ViewIds.line_2);
                            if (findChildViewById2 != null) {
                                i = R.ViewIds.tv_night_wind_direction;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_wind_direction);
                                if (appCompatTextView != null) {
                                    i = R.ViewIds.tv_night_wind_gust_value;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_wind_gust_value);
                                    if (appCompatTextView2 != null) {
                                        i = R.ViewIds.tv_night_wind_value;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_night_wind_value);
                                        if (appCompatTextView3 != null) {
                                            i = R.ViewIds.tv_simple_date;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_simple_date);
                                            if (textView != null) {
                                                i = R.ViewIds.tv_wind_direction;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_wind_direction);
                                                if (appCompatTextView4 != null) {
                                                    i = R.ViewIds.tv_wind_gust_value;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_wind_gust_value);
                                                    if (appCompatTextView5 != null) {
                                                        i = R.ViewIds.tv_wind_value;
                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_wind_value);
                                                        if (appCompatTextView6 != null) {
                                                            // materialCardView fills both rootView and
                                                            // cardContainer; every other argument follows the
                                                            // constructor's order exactly.
                                                            return new ItemDailyWindBinding(materialCardView, materialCardView, imageView, imageView2, imageView3, imageView4, findChildViewById, findChildViewById2, appCompatTextView, appCompatTextView2, appCompatTextView3, textView, appCompatTextView4, appCompatTextView5, appCompatTextView6);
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
                }
            }
        }
        // Reached only after a null lookup. If, say, only tv_wind_value is absent, i is
        // tv_wind_value and the message ends with id/tv_wind_value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyWindBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with no attaching leaves the card's XML layout params unresolved, so the
        // caller supplies params when adding it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyWindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the card root itself for bind's cast. When z is true it is
        // added afterwards, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_daily_wind, viewGroup, false);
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
