/*
 * Starts HourlyForecastActivity for one location from the host activity of a HourlyForecastHolder;
 * ShowLocationDetailsAction builds it and passes it to InterstitialAds.showAdOrPremium.
 */
package app.forecast.hourly;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.HourlyForecastActivity;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHourlyForecastAction extends Lambda implements Function0 {
    /**
     * Captured when the action is built, so a later change to the view model's location does not
     * affect it.
     */
    public final LocationBean location;
    public final HourlyForecastHolder owner;

    public OpenHourlyForecastAction(HourlyForecastHolder hourlyForecastHolder, LocationBean locationBean) {
        super(0);
        this.owner = hourlyForecastHolder;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        HourlyForecastActivity.HourlyForecastNavigator.start(ViewExtensionsKt.getHostActivity(this.owner), this.location);
        return Unit.INSTANCE;
    }
}
