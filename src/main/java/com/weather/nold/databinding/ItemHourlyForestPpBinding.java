/*
 * Binds one hourly forecast row from item_hourly_forest_pp to typed fields: an animated icon, a
 * progress label, a time text and a VericalProgressBar under a LinearLayout root. inflate builds
 * the view tree and passes it to bind, which looks up the four children by id in order. bind
 * returns a binding only when all four exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.customview.VericalProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemHourlyForestPpBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LottieAnimationView icon;

    public final TextView progressText;

    public final TextView time;

    public final VericalProgressBar progressBar;

    /** Named after its view id (icon is the same view). */
    public final LottieAnimationView imgIcon;

    /** Named after its view id (progressBar is the same view). */
    public final VericalProgressBar vericalProgress;

    /**
     * Parameters are stored unchanged; imgIcon and vericalProgress are second names for the icon
     * and progressBar objects, not separate views.
     */
    public ItemHourlyForestPpBinding(LinearLayout rootView,
            LottieAnimationView icon, TextView progressText,
            TextView time, VericalProgressBar progressBar) {
        this.rootView = rootView;
        this.icon = icon;
        this.progressText = progressText;
        this.time = time;
        this.progressBar = progressBar;
        this.imgIcon = icon;
        this.vericalProgress = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemHourlyForestPpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHourlyForestPpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root itself while still using parent for
        // layout parameters; attachToParent then decides whether addView runs.
        View root = inflater.inflate(R.layout.item_hourly_forest_pp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHourlyForestPpBinding bind(View rootView) {
        // id always holds the view looked up last, so it names the missing one.
        int id;
        // Lookup order is img_icon, tv_progress, tv_time, verical_progress, and that order decides
        // which id is reported when several are missing.
        missingId: {
            id = R.ViewIds.img_icon;
            LottieAnimationView icon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout, so a layout whose root is another type fails here
            // with ClassCastException even though every child was found.
            return new ItemHourlyForestPpBinding((LinearLayout) rootView, icon, progressText, time,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
