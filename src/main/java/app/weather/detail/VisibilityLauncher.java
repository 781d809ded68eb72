/*
 * Starts VisibilityActivity with the captured current conditions, hourly forecasts and location
 * when invoked. Unlike the cell launchers that hold a binding view holder, it finds the host
 * activity through the given WeatherDetailHolder, and it does so only when it runs.
 */
package app.weather.detail;

import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.VisibilityActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VisibilityLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;
    public final WeatherDetailHolder host;

    public VisibilityLauncher(WeatherDetailHolder host, CurrentConditionBean currentCondition, List<HourlyForecastBean> hourlyForecasts, LocationBean location) {
        // Arity 0 matches Function0; the holder and the data are stored as they are, without
        // copying.
        super(0);
        this.host = host;
        this.currentCondition = currentCondition;
        this.hourlyForecasts = hourlyForecasts;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        // If the holder is no longer attached to an activity when this runs, the lookup happens at
        // this point, not at construction.
        VisibilityActivity.Companion.start(ViewExtensionsKt.getHostActivity(this.host), this.currentCondition, this.hourlyForecasts, this.location);
        return Unit.INSTANCE;
    }
}
