package com.weather.nold.ui.appwidget;

import a7.LocationSettingsResponse;

import analytics.Analytics;

import jg.Function1;

import kg.Lambda;

import xf.Unit;

/**
 * Logs a successful location settings check; the response itself is not used.
 */
public final class LocationSettingsSuccessLogger extends Lambda implements Function1<LocationSettingsResponse, Unit> {
    /**
     * Stateless, so a single shared instance serves every call.
     */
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
