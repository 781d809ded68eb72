/*
 * Starts UvIndexActivity from the activity hosting a CurrentDetailHolder, passing on the current
 * conditions, hourly and daily forecasts and location captured at construction. It does the same
 * as UvIndexOpener but resolves the activity from the holder rather than a view holder. It checks
 * none of the values for null, so whoever builds it must supply all four.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.UvIndexActivity;

import java.util.List;

import kotlin.Unit;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UvIndexPagerOpener extends Lambda implements Function0 {
    public final CurrentDetailHolder activity;
    public final CurrentConditionBean currentCondition;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    /**
     * Arguments arrive in the same order that start takes them: condition, hourly, daily,
     * location.
     */
    public UvIndexPagerOpener(CurrentDetailHolder currentDetailHolder, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, List<DailyForecastItemBean> list2, LocationBean locationBean) {
        super(0);
        this.activity = currentDetailHolder;
        this.currentCondition = currentConditionBean;
        this.hourlyForecasts = list;
        this.dailyForecasts = list2;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        UvIndexActivity.Companion companion = UvIndexActivity.Companion;
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.activity);
        // getClass() throws if the companion is null; the result is unused.
        companion.getClass();
        UvIndexActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.dailyForecasts, this.location);
        // Returns Unit to satisfy Function0, and has no result of its own.
        return Unit.INSTANCE;
    }
}
