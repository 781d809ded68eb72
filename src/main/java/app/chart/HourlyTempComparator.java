/*
 * Compares two hourly forecasts by their Fahrenheit temperature after MathUtils.roundFloat,
 * through the single shared INSTANCE.
 */
package app.chart;

import com.weather.nold.api.forecast.HourlyForecastBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.support2.MathUtils;

public final class HourlyTempComparator extends Lambda implements Function2 {
    public static final HourlyTempComparator INSTANCE = new HourlyTempComparator();

    public HourlyTempComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HourlyForecastBean hourlyForecastBean = (HourlyForecastBean) obj;
        HourlyForecastBean hourlyForecastBean2 = (HourlyForecastBean) obj2;
        // The result is the first minus the second, so hours whose rounded temperatures tie give 0
        // and keep their relative order in a stable sort.
        return MathUtils.roundFloat(hourlyForecastBean.getTempF()) - MathUtils.roundFloat(hourlyForecastBean2.getTempF());
    }
}
