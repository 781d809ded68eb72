/*
 * Binds a single-field hourly rain row from item_hourly_rain: a LinearLayout root and its time
 * text, with inflate feeding the new tree into bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyRainBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView time;

    public ItemHourlyRainBinding(LinearLayout rootView, TextView time) {
        this.rootView = rootView;
        this.time = time;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyRainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyRainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView below attaches only when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_hourly_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyRainBinding bind(View rootView) {
        // With one required view there is no labelled block: a null lookup throws straight away,
        // naming tv_time by its resource name.
        int id = R.ViewIds.tv_time;
        TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (time == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new ItemHourlyRainBinding((LinearLayout) rootView, time);
    }
}
