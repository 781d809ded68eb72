/*
 * Kotlin callback, shared as one instance, that saves the key of each LocationBean it receives
 * through AppSettings.saveLocationKey and returns Unit.
 */
package com.work;

import com.weather.nold.api.locations.LocationBean;

import settings.AppSettings;

import prefs.PreferenceStore;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LocationKeyRefresher extends Lambda implements Function1 {
    public static final LocationKeyRefresher instance = new LocationKeyRefresher();

    public LocationKeyRefresher() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Unlike the sibling functions, this one does not null-check its argument, so a null bean
        // fails with a NullPointerException at getKey.
        LocationBean locationBean = (LocationBean) obj;
        PreferenceStore preferenceStore = AppSettings.store;
        AppSettings.saveLocationKey(locationBean.getKey());
        return kotlin.Unit.INSTANCE;
    }
}
