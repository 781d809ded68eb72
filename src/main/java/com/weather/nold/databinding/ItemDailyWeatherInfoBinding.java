/*
 * Binds item_daily_weather_info, a LinearLayout root with title, unit and value text views.
 * inflate creates the view and passes it to bind, which resolves all three children or throws
 * naming the first one missing.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyWeatherInfoBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvTitle;
    public final TextView tvUnit;
    public final AppCompatTextView tvValue;

    /**
     * The two TextView arguments are told apart only by order, title then unit, so swapping them
     * here or in bind compiles but mislabels the views.
     */
    public ItemDailyWeatherInfoBinding(LinearLayout linearLayout, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.tvTitle = textView;
        this.tvUnit = textView2;
        this.tvValue = appCompatTextView;
    }

    public static ItemDailyWeatherInfoBinding bind(View view) {
        // i tracks the id being searched, so the thrown message names the first absent child.
        int i = R.ViewIds.tv_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_title);
        if (textView != null) {
            i = R.ViewIds.tv_unit;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_unit);
            if (textView2 != null) {
                i = R.ViewIds.tv_value;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_value);
                if (appCompatTextView != null) {
                    // The root cast needs a LinearLayout; another root type fails with
                    // ClassCastException after the children are found.
                    return new ItemDailyWeatherInfoBinding((LinearLayout) view, textView, textView2, appCompatTextView);
                }
            }
        }
        // getResourceName turns i into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyWeatherInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyWeatherInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false returns the layout root itself for bind; with z true the view is
        // added by hand, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_daily_weather_info, viewGroup, false);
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
