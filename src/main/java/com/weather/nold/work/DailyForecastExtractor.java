/*
 * Function1 singleton that hands back the data of a given Resource as a DailyForecastBean.
 */
package com.weather.nold.work;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastExtractor extends Lambda implements Function1 {
    public static final DailyForecastExtractor INSTANCE = new DailyForecastExtractor();

    public DailyForecastExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        final Object data = resource.data;
        // Throws when data is null rather than returning null, and the cast throws when the data
        // is not a DailyForecastBean.
        Intrinsics.checkNotNull(data);
        return (DailyForecastBean) data;
    }
}
