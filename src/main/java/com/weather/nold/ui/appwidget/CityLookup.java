/*
 * Turns one saved city key into an Observable of its CityBean, for the per-key concatMap in
 * WidgetsViewModel; real keys go to CityRepository on the io scheduler.
 */
package com.weather.nold.ui.appwidget;

import com.weather.nold.api.locations.CityBean;

import app.location3.CityRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public final class CityLookup extends Lambda implements Function1 {
    public final CityRepository repository;

    public CityLookup(CityRepository cityRepository) {
        super(1);
        this.repository = cityRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // "-1" is the current-location entry and is not looked up
        if (str.hashCode() != 1444 || !str.equals("-1")) {
            return this.repository.findCityByKey(str).subscribeOn(Schedulers.io());
        }
        return Observable.just(new CityBean(str));
    }
}
