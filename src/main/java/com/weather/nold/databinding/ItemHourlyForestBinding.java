/*
 * Binds one hourly forecast row from item_hourly_forest to typed fields: an animated icon plus
 * precipitation, temperature and time texts under a LinearLayout root. The inflate overloads build
 * the view tree and pass it to bind. bind finds each child by id in a fixed order and either
 * returns a complete binding or throws naming the first missing id.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForestBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView icon;

    public final TextView precipProbability;

    public final TextView temp;

    public final TextView time;

    /** Named after its view id (icon is the same view). */
    public final LottieAnimationView imgIcon;

    /** Named after its view id (precipProbability is the same view). */
    public final TextView tvPrecipProbability;

    /**
     * Stores the views as given; imgIcon and tvPrecipProbability receive the same references as
     * icon and precipProbability.
     */
    public ItemHourlyForestBinding(LinearLayout rootView, LottieAnimationView icon,
            TextView precipProbability, TextView temp, TextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.precipProbability = precipProbability;
        this.temp = temp;
        this.time = time;
        this.imgIcon = icon;
        this.tvPrecipProbability = precipProbability;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyForestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyForestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so parent only supplies layout parameters. Attaching happens
        // below, and that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hourly_forest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyForestBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // A null lookup breaks out of this labelled block, so the code after it runs only when
        // some view is missing.
        missingId: {
            id = R.ViewIds.img_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.tv_precip_probability;
            TextView precipProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (precipProbability == null) {
                break missingId;
            }

            id = R.ViewIds.tv_temp;
            TextView temp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.ViewIds.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ItemHourlyForestBinding((LinearLayout) rootView, icon, precipProbability,
                    temp, time);
        }
        // Example: if tv_temp is absent, id still holds tv_temp at the break, so the message names
        // it; tv_time is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
