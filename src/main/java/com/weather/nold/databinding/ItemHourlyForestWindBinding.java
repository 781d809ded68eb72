/*
 * Binds one hourly forecast row from item_hourly_forest_wind to typed fields: an animated icon, a
 * wind direction image, a precipitation probability text and a time text under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves the four children by id in a fixed
 * order and throws naming the first one absent. Every child field has an id-named alias that holds
 * the same object.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForestWindBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView icon;

    public final ImageView windDirection;

    public final TextView precipProbability;

    public final TextView time;

    /** Named after its view id (icon is the same view). */
    public final LottieAnimationView imgIcon;

    /** Named after its view id (windDirection is the same view). */
    public final ImageView imgWindDirection;

    /** Named after its view id (precipProbability is the same view). */
    public final TextView tvPrecipProbability;

    /** Named after its view id (time is the same view). */
    public final TextView tvTime;

    /**
     * Assigns each view twice, once under its short name and once under its id-based alias, so all
     * four aliases share references with the short-named fields.
     */
    public ItemHourlyForestWindBinding(LinearLayout rootView,
            LottieAnimationView icon, ImageView windDirection,
            TextView precipProbability, TextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.windDirection = windDirection;
        this.precipProbability = precipProbability;
        this.time = time;
        this.imgIcon = icon;
        this.imgWindDirection = windDirection;
        this.tvPrecipProbability = precipProbability;
        this.tvTime = time;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyForestWindBinding inflate(LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root is inflated without parent layout
        // parameters and never attached.
        return inflate(inflater, null, false);
    }

    public static ItemHourlyForestWindBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because the inflater gets false and addView runs afterwards, attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_hourly_forest_wind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyForestWindBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // If both img_wind_direction and tv_time are absent, the break after img_wind_direction
        // fires first and only that id is reported.
        missingId: {
            id = R.ViewIds.img_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.ViewIds.img_wind_direction;
            ImageView windDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (windDirection == null) {
                break missingId;
            }

            id = R.ViewIds.tv_precip_probability;
            TextView precipProbability = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (precipProbability == null) {
                break missingId;
            }

            id = R.ViewIds.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new ItemHourlyForestWindBinding((LinearLayout) rootView, icon, windDirection,
                    precipProbability, time);
        }
        // getResourceName converts the numeric id into its resource name so the exception text
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
