/*
 * Binds one hourly humidity row from item_hourly_humidity to a progress label, a time text and a
 * VericalProgressBar under a LinearLayout root. inflate builds the tree and calls bind, which
 * checks the three ids in turn and either returns the binding or throws with the first missing
 * id's name.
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

public final class ItemHourlyHumidityBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView progressText;

    public final TextView time;

    public final VericalProgressBar progressBar;

    /**
     * Unlike the forecast row bindings there are no alias fields; each view is reachable under
     * exactly one name.
     */
    public ItemHourlyHumidityBinding(LinearLayout rootView,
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

    public static ItemHourlyHumidityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyHumidityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used for layout parameters only; the explicit addView below attaches when
        // requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_hourly_humidity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyHumidityBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // Checks run in the order tv_progress, tv_time, verical_progress; a null breaks out,
        // skipping the return so the exception path runs.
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

            // The cast to LinearLayout fails with ClassCastException if the root view is any other
            // type.
            return new ItemHourlyHumidityBinding((LinearLayout) rootView, progressText, time,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
