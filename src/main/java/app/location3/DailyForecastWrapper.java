/*
 * Wraps a daily forecast in a Resource with status 1 and a null third argument, passing the bean
 * through unchanged. A null forecast fails the not-null check with an exception.
 */
package app.location3;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastWrapper extends Lambda implements Function1 {
    public static final DailyForecastWrapper INSTANCE = new DailyForecastWrapper();

    public DailyForecastWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DailyForecastBean dailyForecastBean = (DailyForecastBean) obj;
        Intrinsics.checkNotNullParameter(dailyForecastBean, "it");
        return new Resource<>(1, dailyForecastBean, null);
    }
}
