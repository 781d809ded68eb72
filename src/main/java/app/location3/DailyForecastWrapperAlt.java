/*
 * Wraps a daily forecast in a Resource with status 1 and a null third argument, leaving the bean
 * itself untouched. A null forecast fails the not-null check and throws.
 */
package app.location3;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastWrapperAlt extends Lambda implements Function1 {
    public static final DailyForecastWrapperAlt INSTANCE = new DailyForecastWrapperAlt();

    public DailyForecastWrapperAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DailyForecastBean dailyForecastBean = (DailyForecastBean) obj;
        Intrinsics.checkNotNullParameter(dailyForecastBean, "it");
        return new Resource<>(1, dailyForecastBean, null);
    }
}
