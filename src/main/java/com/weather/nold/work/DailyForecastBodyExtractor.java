/*
 * Function1 singleton that returns a Resource's data field cast to DailyForecastBean.
 */
package com.weather.nold.work;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastBodyExtractor extends Lambda implements Function1 {
    public static final DailyForecastBodyExtractor INSTANCE = new DailyForecastBodyExtractor();

    public DailyForecastBodyExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        final Object data = resource.data;
        // Null data throws here instead of passing null on, so the Resource must already hold
        // data; data of another type fails the cast.
        Intrinsics.checkNotNull(data);
        return (DailyForecastBean) data;
    }
}
