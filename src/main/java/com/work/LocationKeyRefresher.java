package com.work;

import com.weather.nold.api.locations.LocationBean;

import settings.AppSettings;

import screen.metrics.PreferenceStore;

import kg.k_2;

import jg.l_2;

public final class LocationKeyRefresher extends k_2 implements l_2 {
    public static final LocationKeyRefresher instance = new LocationKeyRefresher();

    public LocationKeyRefresher() {
        super(1);
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        LocationBean locationBean = (LocationBean) obj;
        PreferenceStore preferenceStore = AppSettings.instance;
        // The location's key is stored as a side effect; a null argument throws
        // NullPointerException at getKey.
        AppSettings.setKey(locationBean.getKey());
        return xf.l_2.a;
    }
}
