/*
 * A stateless Kotlin function object, shared through INSTANCE, that narrows a Resource of a full
 * daily forecast to a Resource of its first day.
 */
package com.weather.nold.ui.home.main;

import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.core.Resource;

import codes.StatusCodes;

import kotlin.collections.CollectionsKt;

public final class DailyForecastMapper extends Lambda<Resource<DailyForecastItemBean>> implements Function1<Resource<DailyForecastBean>, Resource<DailyForecastItemBean>> {
    public static final DailyForecastMapper INSTANCE = new DailyForecastMapper();

    public DailyForecastMapper() {
        super(1);
    }

    @Override
    public Resource<DailyForecastItemBean> invoke(Resource<DailyForecastBean> res) {
        Resource<DailyForecastItemBean> data;
        // Ordinal 0 maps to status 1 and ordinal 2 maps to status 3, both holding the first day;
        // any other ordinal maps to status 2 with no data.
        int ordinal = StatusCodes.ordinal(res.status);
        DailyForecastBean forecast = (DailyForecastBean) res.data;
        if (ordinal != 0) {
            // Ordinals 0 and 2 need non-null data with at least one day, because first throws on
            // an empty list.
            data = (ordinal != 2) ? new Resource<>(2, null, null) : new Resource<>(3, CollectionsKt.first(forecast.getDailyForecasts()), null);
        } else {
            data = new Resource<>(1, CollectionsKt.first(forecast.getDailyForecasts()), null);
        }
        return data;
    }

}
