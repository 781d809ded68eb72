/*
 * Function1 singleton that stores the passed LocationBean's key via AppSettings.saveLocationKey
 * and returns Unit.
 */
package com.weather.nold.work;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import settings.AppSettings;

public final class LocationKeyReset extends Lambda implements Function1 {
    public static final LocationKeyReset INSTANCE = new LocationKeyReset();

    public LocationKeyReset() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        // A null argument throws NullPointerException, and an argument that is not a LocationBean
        // throws ClassCastException.
        AppSettings.saveLocationKey(((LocationBean) obj).getKey());
        return Unit.INSTANCE;
    }
}
