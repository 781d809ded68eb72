/*
 * Holds one location's weather: current condition, hourly list and daily forecast, each with a
 * fetch time, plus loaded, refreshing and local flags. clone makes a shallow copy, so the beans
 * and the hourly list are shared with the source, not duplicated.
 */
package app.home.callbacks;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;

import java.util.List;

public final class WeatherSnapshot implements Cloneable {
    public long currentConditionTime;
    public long dailyForecastTime;
    public long hourlyForecastTime;
    public boolean isLoaded;
    public boolean isLocal;
    public boolean isRefreshing;
    public CurrentConditionBean currentCondition = null;
    public List<HourlyForecastBean> hourlyForecasts = null;
    public DailyForecastBean dailyForecast = null;

    @Override
    public WeatherSnapshot clone() {

        WeatherSnapshot copy = new WeatherSnapshot();

        CurrentConditionBean currentConditionBean = this.currentCondition;
        // These timestamps are provisional: the assignments below overwrite all three with the
        // source's values.
        copy.currentConditionTime = currentConditionBean != null ? System.currentTimeMillis() : 0L;
        copy.currentCondition = currentConditionBean;
        List<HourlyForecastBean> list = this.hourlyForecasts;
        copy.hourlyForecastTime = list != null ? System.currentTimeMillis() : 0L;
        copy.hourlyForecasts = list;
        DailyForecastBean dailyForecastBean = this.dailyForecast;
        copy.dailyForecastTime = dailyForecastBean != null ? System.currentTimeMillis() : 0L;
        copy.dailyForecast = dailyForecastBean;
        // Example: a source with a condition and currentConditionTime 0 yields a copy whose time
        // is 0, not the current time.
        copy.currentConditionTime = this.currentConditionTime;
        copy.hourlyForecastTime = this.hourlyForecastTime;
        copy.dailyForecastTime = this.dailyForecastTime;
        copy.isLoaded = this.isLoaded;
        copy.isRefreshing = this.isRefreshing;
        copy.isLocal = this.isLocal;
        return copy;
    }
}
