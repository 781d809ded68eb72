/*
 * Binds the item_daily_1 layout to typed fields: a RelativeLayout root with an animated icon, a
 * temperature progress bar, a background view, and precipitation, date, max, min and weekday
 * texts. bind looks up ten child ids in order and builds the binding only when every one is
 * present; ly_date and ly_icon are required but not kept. The inflate overloads inflate
 * item_daily_1 and return bind's result. The icon and the precipitation text are each exposed
 * under two field names that share one view.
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
import com.weather.nold.customview.MaxMinHorizontalProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDaily1Binding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout, so the layout root must be one.
     */
    public final RelativeLayout rootView;

    /**
     * Looked up under img_simple_icon, the first id bind checks.
     */
    public final LottieAnimationView simpleIcon;

    /**
     * Looked up under temp_progress and cast to MaxMinHorizontalProgressBar, so the layout must
     * declare that view type at that id.
     */
    public final MaxMinHorizontalProgressBar tempProgress;

    /**
     * Looked up under tv_percip, the fifth id bind checks.
     */
    public final TextView precipText;

    public final TextView simpleDateText;

    /**
     * The max and min texts come from tv_simple_temp_max and tv_simple_temp_min.
     */
    public final TextView simpleMaxText;

    public final TextView simpleMinText;

    /**
     * Cast to AppCompatTextView in bind, unlike the plain TextView fields.
     */
    public final AppCompatTextView simpleWeekText;

    /**
     * Plain View from view_background, so any view type at that id satisfies bind.
     */
    public final View backgroundView;

    /** Named after its view id (simpleIcon is the same view). */
    public final LottieAnimationView imgSimpleIcon;

    /** Named after its view id (precipText is the same view). */
    public final TextView tvPercip;

    /**
     * Takes nine views and fills eleven fields: the two alias fields reuse the simpleIcon and
     * precipText arguments.
     */
    public ItemDaily1Binding(
            RelativeLayout rootView,
            LottieAnimationView simpleIcon,
            MaxMinHorizontalProgressBar tempProgress,
            TextView precipText,
            TextView simpleDateText,
            TextView simpleMaxText,
            TextView simpleMinText,
            AppCompatTextView simpleWeekText,
            View backgroundView
    ) {
        this.rootView = rootView;
        this.simpleIcon = simpleIcon;
        this.tempProgress = tempProgress;
        this.precipText = precipText;
        this.simpleDateText = simpleDateText;
        this.simpleMaxText = simpleMaxText;
        this.simpleMinText = simpleMinText;
        this.simpleWeekText = simpleWeekText;
        this.backgroundView = backgroundView;
        this.imgSimpleIcon = simpleIcon;
        this.tvPercip = precipText;
    }

    @NonNull
    public static ItemDaily1Binding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure path can name it.
        int id;
        missingId:
        {
            id = R.id.img_simple_icon;
            LottieAnimationView simpleIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);

            if (simpleIcon != null) {
                // ly_date and ly_icon are only presence checks: a missing one makes bind throw,
                // but neither view reaches the constructor.
                id = R.id.ly_date;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                if (linearLayout != null) {
                    id = R.id.ly_icon;
                    LinearLayout linearLayoutIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                    if (linearLayoutIcon != null) {
                        id = R.id.temp_progress;
                        MaxMinHorizontalProgressBar tempProgress = (MaxMinHorizontalProgressBar) ViewBindings.findChildViewById(rootView, id);

                        if (tempProgress != null) {
                            id = R.id.tv_percip;
                            TextView precipText = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (precipText != null) {
                                id = R.id.tv_simple_date;
                                TextView simpleDateText = (TextView) ViewBindings.findChildViewById(rootView, id);

                                if (simpleDateText != null) {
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
                                                    // The root cast comes last, after all ten lookups
                                                    // succeed.
                                                    return new ItemDaily1Binding((RelativeLayout) rootView, simpleIcon, tempProgress, precipText, simpleDateText, simpleMaxText, simpleMinText, simpleWeekText, backgroundView);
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
        // Example: when tv_simple_week is missing, the eight checks before it pass, id holds
        // R.id.tv_simple_week, and the message names "<package>:id/tv_simple_week".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDaily1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDaily1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; parent, if given, only supplies layout
        // params.
        final View root = inflater.inflate(R.layout.item_daily_1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
