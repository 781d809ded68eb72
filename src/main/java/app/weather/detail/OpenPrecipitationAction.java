/*
 * Defers opening the precipitation screen until it is run. It keeps the current condition, hourly
 * and daily forecasts, location and the card that was tapped. When invoked, it starts
 * PrecipitationActivity from that card's host activity with those values. WeatherDetailHolder
 * builds one for precipitation taps and passes it to InterstitialAds.showAdOrPremium.
 */
package app.weather.detail;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.PrecipitationActivity;

import app.extensions.ViewExtensionsKt;

import java.util.List;

/**
 * 降水
 */
public final class OpenPrecipitationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CurrentConditionBean condition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final LocationBean location;
    public final WeatherDetailHolder holder;

    @Override
    public final Object invoke() {
        PrecipitationActivity.Launcher launcher = PrecipitationActivity.launcher;
        androidx.appcompat.app.AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        launcher.getClass();
        // The holder is used only to find the host activity; the other four stored values are
        // passed on in the order condition, hourly, daily, location.
        PrecipitationActivity.Launcher.start(activity, this.condition, this.hourlyForecasts, this.dailyForecasts, this.location);
        return kotlin.Unit.INSTANCE;
    }

    public OpenPrecipitationAction(WeatherDetailHolder holder, CurrentConditionBean condition, List<HourlyForecastBean> hourlyForecasts,
            List<DailyForecastItemBean> dailyForecasts, LocationBean location) {
        super(0);
        this.holder = holder;
        this.condition = condition;
        this.hourlyForecasts = hourlyForecasts;
        this.dailyForecasts = dailyForecasts;
        this.location = location;
    }
}
