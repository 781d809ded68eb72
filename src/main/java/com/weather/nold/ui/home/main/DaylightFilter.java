/*
 * Tells whether the current moment lies between a loaded forecast day's sunrise and sunset, both
 * ends inclusive, compared as epoch milliseconds.
 */
package com.weather.nold.ui.home.main;

import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core.Resource;

public final class DaylightFilter extends Lambda<Boolean> implements Function1<Resource<DailyForecastItemBean>, Boolean> {
    public static final DaylightFilter INSTANCE = new DaylightFilter();

    public DaylightFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(Resource<DailyForecastItemBean> res) {
        if (res.data != null && res.status == 1) {
            long start = res.data.getSun().getEpochRiseMillies();
            long end = res.data.getSun().getEpochSetMillies();
            long now = System.currentTimeMillis();

            return start <= now && now <= end;
        }

        // With no data, or with a status other than 1, the result is null rather than false.
        return null;
    }
}
