/*
 * Kotlin function shared as one INSTANCE that compares two hourly forecasts by getTempF after
 * MathUtils.roundFloat.
 */
package app.chart;

import com.weather.nold.api.forecast.HourlyForecastBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.support2.MathUtils;

public final class HourlyTempAltComparator extends Lambda implements Function2 {
    public static final HourlyTempAltComparator INSTANCE = new HourlyTempAltComparator();

    public HourlyTempAltComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HourlyForecastBean it1 = (HourlyForecastBean) obj;
        HourlyForecastBean it2 = (HourlyForecastBean) obj2;
        // Returns the first rounded value minus the second, negative when the first is smaller;
        // arguments that are not HourlyForecastBean fail the cast.
        return MathUtils.roundFloat(it1.getTempF()) - MathUtils.roundFloat(it2.getTempF());
    }
}
