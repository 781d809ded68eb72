/*
 * Defers opening the humidity screen until it is run. It keeps the current condition, location,
 * hourly forecasts and the card that was tapped. When invoked, it starts HumidityActivity from
 * that card's host activity with those values. WeatherDetailHolder builds one for humidity and dew
 * point taps and passes it to InterstitialAds.showAdOrPremium.
 */
package app.weather.detail;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.HumidityActivity;

import app.extensions.ViewExtensionsKt;

import java.util.List;

public final class OpenHumidityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CurrentConditionBean condition;
    public final LocationBean location;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final WeatherDetailHolder holder;

    @Override
    public final Object invoke() {
        HumidityActivity.Launcher launcher = HumidityActivity.Companion;
        androidx.appcompat.app.AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        launcher.getClass();
        HumidityActivity.Launcher.start(activity, this.condition, this.hourlyForecasts, this.location);
        return kotlin.Unit.INSTANCE;
    }

    public OpenHumidityAction(WeatherDetailHolder holder, CurrentConditionBean condition, List<HourlyForecastBean> hourlyForecasts, LocationBean location) {
        // super(0) gives this action an arity of zero, matching Function0, so invoke takes no
        // arguments and always returns Unit.
        super(0);
        this.holder = holder;
        this.condition = condition;
        this.hourlyForecasts = hourlyForecasts;
        this.location = location;
    }
}
