/*
 * Success callback for the location-settings check in LocationConfigActivity that only records the
 * "widget_check_location_true" analytics event when the settings client reports the settings
 * satisfied. It holds no state, so one shared instance serves every call.
 */
package com.weather.nold.ui.appwidget;

import com.google.android.gms.location.LocationSettingsResponse;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LocationSettingsSuccessLogger extends Lambda<Unit> implements Function1<LocationSettingsResponse, Unit> {
    public static final LocationSettingsSuccessLogger INSTANCE = new LocationSettingsSuccessLogger();

    public LocationSettingsSuccessLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(LocationSettingsResponse locationSettingsResponse) {
        Analytics.logEvent("widget_check_location_true");
        return Unit.INSTANCE;
    }
}
