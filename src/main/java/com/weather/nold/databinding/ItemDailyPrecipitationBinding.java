/*
 * Holds typed references to the four children of item_daily_precipitation, under a LinearLayout
 * root: date, weekday and progress texts plus a VericalProgressBar. inflate builds the layout and
 * delegates to bind, which looks up each child by id and throws as soon as one is absent.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.nold.customview.VericalProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyPrecipitationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvDate;
    public final TextView tvProgress;
    public final TextView tvWeek;
    public final VericalProgressBar verticalProgressBar;

    /**
     * Parameter order mirrors the lookup order in bind. The three TextView arguments are told
     * apart only by position, so reordering them compiles but binds the wrong text views.
     */
    public ItemDailyPrecipitationBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, VericalProgressBar verticalProgressBar) {
        this.rootView = linearLayout;
        this.tvDate = textView;
        this.tvProgress = textView2;
        this.tvWeek = textView3;
        this.verticalProgressBar = verticalProgressBar;
    }

    public static ItemDailyPrecipitationBinding bind(View view) {
        // i tracks the id currently being looked up, so the thrown message names the first missing
        // child.
        int i = R.ViewIds.tv_date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_date);
        if (textView != null) {
            i = R.ViewIds.tv_progress;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_progress);
            if (textView2 != null) {
                i = R.ViewIds.tv_week;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.ViewIds.tv_week);
                if (textView3 != null) {
                    // The resource id is spelled verical_progress, unlike the field name
                    // verticalProgressBar, so renaming one does not rename the other.
                    i = R.ViewIds.verical_progress;
                    VericalProgressBar verticalProgressBar = (VericalProgressBar) ViewBindings.findChildViewById(view, R.ViewIds.verical_progress);
                    if (verticalProgressBar != null) {
                        return new ItemDailyPrecipitationBinding((LinearLayout) view, textView, textView2, textView3, verticalProgressBar);
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemDailyPrecipitationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemDailyPrecipitationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the returned view as the layout root for bind. Attaching
        // happens below when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_daily_precipitation, viewGroup, false);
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
