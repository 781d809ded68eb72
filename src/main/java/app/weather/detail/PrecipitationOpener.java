/*
 * Deferred action that starts the precipitation screen. It keeps the current conditions, the
 * hourly and daily forecasts and the location given at construction. When invoked, it resolves the
 * AppCompatActivity hosting the CurrentDetailHolder and forwards all four values to
 * PrecipitationActivity.Companion.start. No value is checked for null here, so callers must supply
 * the data.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.PrecipitationActivity;

import java.util.List;

import kotlin.Unit;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrecipitationOpener extends Lambda implements Function0 {
    public final CurrentDetailHolder activity;
    public final CurrentConditionBean currentCondition;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    /**
     * The parameter order (condition, hourly, daily, location) is the same order the values are
     * passed to start, so adding a value means changing both.
     */
    public PrecipitationOpener(CurrentDetailHolder currentDetailHolder, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, List<DailyForecastItemBean> list2, LocationBean locationBean) {
        super(0);
        this.activity = currentDetailHolder;
        this.currentCondition = currentConditionBean;
        this.hourlyForecasts = list;
        this.dailyForecasts = list2;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        PrecipitationActivity.Companion launcher = PrecipitationActivity.launcher;
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.activity);
        // getClass() throws if the companion reference is null; its result is otherwise unused.
        launcher.getClass();
        PrecipitationActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.dailyForecasts, this.location);
        // Returns Unit to satisfy Function0, and has no result of its own.
        return Unit.INSTANCE;
    }
}
