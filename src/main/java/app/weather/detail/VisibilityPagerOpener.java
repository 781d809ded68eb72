/*
 * Starts VisibilityActivity from the activity hosting a CurrentDetailHolder. It carries the
 * current conditions, hourly forecasts and location captured at construction and passes them to
 * VisibilityActivity.Companion.start unchanged. It does not check them for null, so the caller
 * must provide all three.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.VisibilityActivity;

import java.util.List;

import kotlin.Unit;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibilityPagerOpener extends Lambda implements Function0 {
    public final CurrentDetailHolder activity;
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    /**
     * The parameter order matches the order start takes: condition, hourly forecasts, location.
     */
    public VisibilityPagerOpener(CurrentDetailHolder currentDetailHolder, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, LocationBean locationBean) {
        super(0);
        this.activity = currentDetailHolder;
        this.currentCondition = currentConditionBean;
        this.hourlyForecasts = list;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        VisibilityActivity.Companion companion = VisibilityActivity.Companion;
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.activity);
        // getClass() throws if the companion is null; its value is unused.
        companion.getClass();
        VisibilityActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.location);
        // Returns Unit to satisfy Function0.
        return Unit.INSTANCE;
    }
}
