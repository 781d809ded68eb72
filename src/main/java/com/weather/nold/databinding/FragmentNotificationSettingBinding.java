/*
 * Holds the notification-settings screen's views, built from the fragment_notification_setting
 * layout. bind runs twenty lookups under the root in a fixed order, and the first one that returns
 * null ends the search with an exception naming that id. Only seventeen of the found views are
 * kept as fields, along with the root cast to CoordinatorLayout. The inflate overloads always
 * inflate without attaching, optionally add the root to a parent, then call bind.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the constructor; the class holds no other state.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
    public final FrameLayout frameBg;
    public final LinearLayout lyNotificationExpand;
    public final LinearLayout lyNotificationLocation;
    /**
     * Four FrameLayout fields, each filled from an id of the form ly_switch_*, paired by name with
     * the four switch fields below.
     */
    public final FrameLayout lySwitchAlert;
    public final FrameLayout lySwitchNotification;
    public final FrameLayout lySwitchNotificationExpend;
    public final FrameLayout lySwitchWeatherDaily;
    public final NestedScrollView scrollView;
    /**
     * Switch types are mixed: switchNotification is a SwitchMaterial while the other three are
     * SwitchCompat, so changing a view's class in the layout requires matching changes to the cast
     * and the field type.
     */
    public final SwitchCompat switchAlert;
    public final SwitchMaterial switchNotification;
    public final SwitchCompat switchNotificationExpend;
    public final SwitchCompat switchWeatherDaily;
    public final MaterialToolbar toolbar;
    public final TextView tvAlertTurn;
    public final TextView tvExtendTurn;
    public final TextView tvNotificationLocation;
    public final TextView tvNotificationTurn;
    /**
     * Same instance as the view given to bind; returned by getRoot.
     */
    public final CoordinatorLayout rootView;

    /**
     * Parameters are positional: the two LinearLayouts become lyNotificationExpand then
     * lyNotificationLocation, the four FrameLayouts after them become the four ly_switch_* fields
     * in field order, and the three SwitchCompat parameters map to alert, expend and weather daily
     * around the SwitchMaterial.
     */
    public FragmentNotificationSettingBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, NestedScrollView nestedScrollView, SwitchCompat switchCompat, SwitchMaterial switchMaterial, SwitchCompat switchCompat2, SwitchCompat switchCompat3, MaterialToolbar toolbar, TextView tvAlertTurn, TextView tvExtendTurn, TextView tvNotificationLocation, TextView tvNotificationTurn) {
        this.rootView = coordinatorLayout;
        this.frameBg = frameLayout;
        this.lyNotificationExpand = linearLayout;
        this.lyNotificationLocation = linearLayout2;
        // frameLayout2 through frameLayout5 map in order to alert, notification,
        // notification-expend and weather-daily.
        this.lySwitchAlert = frameLayout2;
        this.lySwitchNotification = frameLayout3;
        this.lySwitchNotificationExpend = frameLayout4;
        this.lySwitchWeatherDaily = frameLayout5;
        this.scrollView = nestedScrollView;
        this.switchAlert = switchCompat;
        this.switchNotification = switchMaterial;
        this.switchNotificationExpend = switchCompat2;
        this.switchWeatherDaily = switchCompat3;
        this.toolbar = toolbar;
        this.tvAlertTurn = tvAlertTurn;
        this.tvExtendTurn = tvExtendTurn;
        this.tvNotificationLocation = tvNotificationLocation;
        this.tvNotificationTurn = tvNotificationTurn;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Nests one null check per id; reaching the return means all twenty views were found.
     */
    public static FragmentNotificationSettingBinding bind(View rootView) {
        // resId is reassigned before each lookup, so it always names the view whose lookup last
        // ran.
        int resId = R.id.frame_bg;
        FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_bg);
        if (frameBg != null) {
            // ic_daily must exist for binding to succeed, though no field keeps it.
            resId = R.id.ic_daily;
            ImageView icDaily = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_daily);
            if (icDaily != null) {
                // The ids use the spelling notificcation while the fields use notification; a
                // layout id renamed without updating these lookups fails at bind time.
                resId = R.id.ly_notificcation_expand;
                LinearLayout lyNotificcationExpand = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_notificcation_expand);
                if (lyNotificcationExpand != null) {
                    resId = R.id.ly_notificcation_location;
                    LinearLayout lyNotificcationLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_notificcation_location);
                    if (lyNotificcationLocation != null) {
                        // ly_notificcation_style is required like the others but is not passed to
                        // the constructor.
                        resId = R.id.ly_notificcation_style;
                        LinearLayout lyNotificcationStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ly_notificcation_style);
                        if (lyNotificcationStyle != null) {
                            resId = R.id.ly_switch_alert;
                            FrameLayout lySwitchAlert = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ly_switch_alert);
                            if (lySwitchAlert != null) {
                                resId = R.id.ly_switch_notification;
                                FrameLayout lySwitchNotification = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ly_switch_notification);
                                if (lySwitchNotification != null) {
                                    resId = R.id.ly_switch_notification_expend;
                                    FrameLayout lySwitchNotificationExpend = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ly_switch_notification_expend);
                                    if (lySwitchNotificationExpend != null) {
                                        resId = R.id.ly_switch_weather_daily;
                                        FrameLayout lySwitchWeatherDaily = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ly_switch_weather_daily);
                                        if (lySwitchWeatherDaily != null) {
                                            resId = R.id.scroll_view;
                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                            if (scrollView != null) {
                                                resId = R.id.switch_alert;
                                                SwitchCompat switchAlert = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_alert);
                                                if (switchAlert != null) {
                                                    resId = R.id.switch_notification;
                                                    // Cast to SwitchMaterial; a plain SwitchCompat at
                                                    // this id would throw ClassCastException rather than
                                                    // the missing-view exception.
                                                    SwitchMaterial switchNotification = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switch_notification);
                                                    if (switchNotification != null) {
                                                        resId = R.id.switch_notification_expend;
                                                        SwitchCompat switchNotificationExpend = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_notification_expend);
                                                        if (switchNotificationExpend != null) {
                                                            resId = R.id.switch_weather_daily;
                                                            SwitchCompat switchWeatherDaily = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_weather_daily);
                                                            if (switchWeatherDaily != null) {
                                                                resId = R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    resId = R.id.tv_alert_turn;
                                                                    TextView tvAlertTurn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_turn);
                                                                    if (tvAlertTurn != null) {
                                                                        // tv_daily_weather is checked for presence only and
                                                                        // is not kept.
                                                                        resId = R.id.tv_daily_weather;
                                                                        TextView tvDailyWeather = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_daily_weather);
                                                                        if (tvDailyWeather != null) {
                                                                            resId = R.id.tv_extend_turn;
                                                                            TextView tvExtendTurn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_extend_turn);
                                                                            if (tvExtendTurn != null) {
                                                                                resId = R.id.tv_notification_location;
                                                                                TextView tvNotificationLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_notification_location);
                                                                                if (tvNotificationLocation != null) {
                                                                                    resId = R.id.tv_notification_turn;
                                                                                    TextView tvNotificationTurn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_notification_turn);
                                                                                    if (tvNotificationTurn != null) {
                                                                                        // The root is cast inline here, after all twenty
                                                                                        // lookups, so a root of the wrong type is reported
                                                                                        // only when every child exists.
                                                                                        return new FragmentNotificationSettingBinding((CoordinatorLayout) rootView, frameBg, lyNotificcationExpand, lyNotificcationLocation, lySwitchAlert, lySwitchNotification, lySwitchNotificationExpend, lySwitchWeatherDaily, scrollView, switchAlert, switchNotification, switchNotificationExpend, switchWeatherDaily, toolbar, tvAlertTurn, tvExtendTurn, tvNotificationLocation, tvNotificationTurn);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with all views present except tv_extend_turn, resId is R.id.tv_extend_turn when
        // control falls through, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater) {
        // Returns a binding whose root has no parent.
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which bind needs to
        // cast to CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
