/*
 * Binds one hourly precipitation row from item_hourly_precipitation to a progress label, a time
 * text and a VericalProgressBar under a LinearLayout root. Either inflate overload ends in bind,
 * which finds the three children by id in a fixed order and returns the binding or throws with the
 * first missing id's resource name.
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

public final class ItemHourlyPrecipitationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView progressText;

    public final TextView time;

    public final VericalProgressBar progressBar;

    /**
     * Holds the given references unchanged; no alias fields exist here, so each view has one name.
     */
    public ItemHourlyPrecipitationBinding(LinearLayout rootView,
            TextView progressText, TextView time,
            VericalProgressBar progressBar) {
        this.rootView = rootView;
        this.progressText = progressText;
        this.time = time;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyPrecipitationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyPrecipitationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so parent
        // has to be non-null when it is true.
        View root = inflater.inflate(R.layout.item_hourly_precipitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyPrecipitationBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // Example: with tv_progress present and tv_time absent, id is tv_time at the break and
        // that name goes into the message; verical_progress is not checked.
        missingId: {
            id = R.ViewIds.tv_progress;
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.ViewIds.tv_time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.ViewIds.verical_progress;
            VericalProgressBar progressBar = (VericalProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ItemHourlyPrecipitationBinding((LinearLayout) rootView, progressText, time,
                    progressBar);
        }
        // getResourceName turns the int id back into its resource name for a readable exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
