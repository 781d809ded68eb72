/*
 * Binds the rain-radar screen's six named views under a RelativeLayout root from the
 * fragment_rain_radar layout. bind checks each id in turn and throws as soon as one is absent,
 * naming that id. The inflate overloads always inflate unattached, optionally add the root to a
 * parent, then call bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.weather.nold.customview.TimeProgressBar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All six child views that bind finds are kept in fields, so each id in the lookup chain has a
 * matching field.
 */
public final class FragmentRainRadarBinding implements ViewBinding {
    public final ImageView btnPlayPause;
    public final ImageView btnSetting;
    public final RelativeLayout lyBottom;
    /**
     * Third-party SpinKitView and the app's TimeProgressBar must be the exact or sub-classes named
     * here, since bind casts to these types.
     */
    public final SpinKitView spinKitView;
    public final TimeProgressBar timeProgressBar;
    public final TextView tvTime;
    public final RelativeLayout rootView;

    /**
     * Takes the root, then the views in the order bind finds them; the second RelativeLayout
     * parameter becomes lyBottom.
     */
    public FragmentRainRadarBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, SpinKitView spinKitView, TimeProgressBar timeProgressBar, TextView textView) {
        this.rootView = relativeLayout;
        this.btnPlayPause = imageView;
        this.btnSetting = imageView2;
        this.lyBottom = relativeLayout2;
        this.spinKitView = spinKitView;
        this.timeProgressBar = timeProgressBar;
        this.tvTime = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A failed lookup leaves resId on the missing id and drops through to the throw below.
     */
    public static FragmentRainRadarBinding bind(View rootView) {
        int resId = R.id.btn_play_pause;
        ImageView btnPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_play_pause);
        if (btnPlayPause != null) {
            resId = R.id.btn_setting;
            ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_setting);
            if (btnSetting != null) {
                resId = R.id.ly_bottom;
                RelativeLayout lyBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ly_bottom);
                if (lyBottom != null) {
                    // The root is cast after ly_bottom is found; a non-RelativeLayout root throws
                    // ClassCastException at this point.
                    RelativeLayout root = (RelativeLayout) rootView;
                    resId = R.id.spin_kit_view;
                    SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(rootView, R.id.spin_kit_view);
                    if (spinKitView != null) {
                        resId = R.id.time_progress_bar;
                        TimeProgressBar timeProgressBar = (TimeProgressBar) ViewBindings.findChildViewById(rootView, R.id.time_progress_bar);
                        if (timeProgressBar != null) {
                            resId = R.id.tv_time;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                            if (tvTime != null) {
                                // Reached only when all six lookups returned non-null views.
                                return new FragmentRainRadarBinding(root, btnPlayPause, btnSetting, lyBottom, spinKitView, timeProgressBar, tvTime);
                            }
                        }
                    }
                }
            }
        }
        // Example: if time_progress_bar is missing, resId is R.id.time_progress_bar and that
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentRainRadarBinding inflate(LayoutInflater inflater) {
        // The returned root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentRainRadarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_rain_radar, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
