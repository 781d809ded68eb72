/*
 * Function1 singleton that saves the key of the given LocationBean through
 * AppSettings.saveLocationKey and returns Unit.
 */
package com.weather.nold.work;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

public final class LocationKeyRefresh extends Lambda implements Function1 {
    public static final LocationKeyRefresh INSTANCE = new LocationKeyRefresh();

    public LocationKeyRefresh() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        // No null check: a null argument throws NullPointerException, and any other type fails the
        // cast.
        AppSettings.saveLocationKey(((LocationBean) obj).getKey());
        return Unit.INSTANCE;
    }
}
