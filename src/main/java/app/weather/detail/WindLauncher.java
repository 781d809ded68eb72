/*
 * Starts WindActivity when invoked, with the captured current conditions, hourly and daily
 * forecasts and location. Unlike WindBindingLauncher, it finds the host activity through a
 * WeatherDetailHolder rather than a cell's binding view holder. The lookup happens only at invoke
 * time.
 */
package app.weather.detail;

import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.WindActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WindLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final LocationBean location;
    public final WeatherDetailHolder host;
    public WindLauncher(WeatherDetailHolder host, CurrentConditionBean currentCondition, List<HourlyForecastBean> hourlyForecasts, List<DailyForecastItemBean> dailyForecasts, LocationBean location) {
        // Arity 0 matches Function0; the holder, the forecast lists and the location are stored by
        // reference and read again only when invoke runs.
        super(0);
        this.host = host;
        this.currentCondition = currentCondition;
        this.hourlyForecasts = hourlyForecasts;
        this.dailyForecasts = dailyForecasts;
        this.location = location;
    }
    @Override
    public Unit invoke() {
        WindActivity.Companion.start(ViewExtensionsKt.getHostActivity(host), currentCondition, hourlyForecasts, dailyForecasts, location);
        return Unit.INSTANCE;
    }
}
