/*
 * Runs as the map step in requestDailyForecastByNet, before caching, on each fetched daily
 * forecast: it copies the daily list, removes an expired first entry from the copy, stores the
 * copy back into the same bean, and returns that bean either way.
 */
package app.location3;

import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/* Drops the first daily entry once it lies more than a day in the past. */
public final class DailyForecastTrimmer extends Lambda implements Function1 {

    public static final DailyForecastTrimmer INSTANCE = new DailyForecastTrimmer();

    public DailyForecastTrimmer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        DailyForecastBean it = (DailyForecastBean) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        List dailyForecasts = CollectionsKt.toMutableList((Collection) it.getDailyForecasts());
        DailyForecastItemBean dfi = (DailyForecastItemBean) CollectionsKt.firstOrNull(dailyForecasts);
        // Example: a first entry stamped 1,000,000 ms is dropped once now passes 86,400,000 +
        // 1,000,000 = 87,400,000 ms; an empty list gives null and the bean is left as is.
        if (dfi != null && TimeUnit.DAYS.toMillis(1L) + dfi.getDateTimeForZore() < System.currentTimeMillis()) {
            dailyForecasts.remove(0);
            it.setDailyForecasts(dailyForecasts);
        }
        return it;
    }
}
