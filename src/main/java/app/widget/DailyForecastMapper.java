/*
 * Unwraps a Resource into its DailyForecastBean payload through one shared function instance that
 * keeps no state of its own.
 */
package app.widget;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastMapper extends Lambda<DailyForecastBean> implements Function1<Resource<DailyForecastBean>, DailyForecastBean> {
    /**
     * Created in the static initializer and reused; nothing is stored per call, so sharing is
     * harmless.
     */
    public static final DailyForecastMapper INSTANCE;

    static {
        DailyForecastMapper dailyForecastMapper = new DailyForecastMapper();
        INSTANCE = dailyForecastMapper;
    }

    public DailyForecastMapper() {
        super(1);
    }

    public final DailyForecastBean invoke(Resource<DailyForecastBean> resource) {
        Intrinsics.checkNotNullParameter(resource, "it");
        // A null payload fails here with NullPointerException before the cast runs, so Resources
        // without data must be kept away from this mapper.
        Intrinsics.checkNotNull(resource.data);
        return (DailyForecastBean)resource.data;
    }
}
