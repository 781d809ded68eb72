/*
 * Binds the item_daily layout to typed fields: a RelativeLayout root with an animated icon, a
 * background view, and texts for precipitation, date, description, max and min temperature and
 * weekday. bind looks up ten child ids in a fixed order and returns a binding only when all are
 * present; ly_date and ly_icon are required but not stored. The inflate overloads inflate
 * item_daily and return bind's result. Unlike the item_daily_1 binding it has no progress bar, but
 * it adds a description text from tv_simple_desc.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDailyBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the item_daily root must be a RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Looked up first, under img_simple_icon, as a LottieAnimationView.
     */
    public final LottieAnimationView simpleIcon;

    /**
     * Looked up under tv_percip, the fourth id checked.
     */
    public final TextView precipText;

    public final TextView simpleDateText;

    /**
     * From tv_simple_desc and cast to AppCompatTextView, like simpleWeekText; the layout must
     * provide that type for both.
     */
    public final AppCompatTextView simpleDescText;

    /**
     * From tv_simple_temp_max; simpleMinText comes from tv_simple_temp_min.
     */
    public final TextView simpleMaxText;

    public final TextView simpleMinText;

    public final AppCompatTextView simpleWeekText;

    /**
     * Plain View from view_background, so any view type there passes bind; it is the last id
     * checked.
     */
    public final View backgroundView;

    /** Named after its view id (simpleIcon is the same view). */
    public final LottieAnimationView imgSimpleIcon;

    /** Named after its view id (precipText is the same view). */
    public final TextView tvPercip;

    /**
     * Nine views in, eleven fields out: imgSimpleIcon and tvPercip reuse the simpleIcon and
     * precipText arguments.
     */
    public ItemDailyBinding(
            RelativeLayout rootView,
            LottieAnimationView simpleIcon,
            TextView precipText,
            TextView simpleDateText,
            AppCompatTextView simpleDescText,
            TextView simpleMaxText,
            TextView simpleMinText,
            AppCompatTextView simpleWeekText,
            View backgroundView
    ) {
        this.rootView = rootView;
        this.simpleIcon = simpleIcon;
        this.precipText = precipText;
        this.simpleDateText = simpleDateText;
        this.simpleDescText = simpleDescText;
        this.simpleMaxText = simpleMaxText;
        this.simpleMinText = simpleMinText;
        this.simpleWeekText = simpleWeekText;
        this.backgroundView = backgroundView;
        this.imgSimpleIcon = simpleIcon;
        this.tvPercip = precipText;
    }

    @NonNull
    public static ItemDailyBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, which becomes the one named in the exception
        // when a lookup fails.
        int id;
        missingId:
        {
            id = R.id.img_simple_icon;
            LottieAnimationView simpleIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);

            if (simpleIcon != null) {
                // Presence check only: a missing ly_date or ly_icon makes bind throw, but neither
                // is handed to the constructor.
                id = R.id.ly_date;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                if (linearLayout != null) {
                    id = R.id.ly_icon;
                    LinearLayout linearLayoutIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                    if (linearLayoutIcon != null) {
                        id = R.id.tv_percip;
                        TextView precipText = (TextView) ViewBindings.findChildViewById(rootView, id);

                        if (precipText != null) {
                            id = R.id.tv_simple_date;
                            TextView simpleDateText = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (simpleDateText != null) {
                                id = R.id.tv_simple_desc;
                                AppCompatTextView simpleDescText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                if (simpleDescText != null) {
                                    id = R.id.tv_simple_temp_max;
                                    TextView simpleMaxText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                    if (simpleMaxText != null) {
                                        id = R.id.tv_simple_temp_min;
                                        TextView simpleMinText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                        if (simpleMinText != null) {
                                            id = R.id.tv_simple_week;
                                            AppCompatTextView simpleWeekText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

                                            if (simpleWeekText != null) {
                                                id = R.id.view_background;
                                                View backgroundView = ViewBindings.findChildViewById(rootView, id);

                                                if (backgroundView != null) {
                                                    // The root is cast to RelativeLayout only once all
                                                    // ten children are found.
                                                    return new ItemDailyBinding((RelativeLayout) rootView, simpleIcon, precipText, simpleDateText, simpleDescText, simpleMaxText, simpleMinText, simpleWeekText, backgroundView);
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
        // Example: if tv_simple_desc is missing, the five ids before it pass, id is
        // R.id.tv_simple_desc, and the message ends with "<package>:id/tv_simple_desc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view; the parent, if any, only supplies
        // layout params.
        final View root = inflater.inflate(R.layout.item_daily, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
