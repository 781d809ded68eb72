/*
 * Reads the current location from the holder's view model when invoked. If one exists, it passes
 * an OpenHourlyForecastAction for that location, with the host activity, to
 * InterstitialAds.showAdOrPremium.
 */
package app.forecast.hourly;

import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLocationDetailsAction extends Lambda implements Function0 {
    public final HourlyForecastHolder owner;

    public ShowLocationDetailsAction(HourlyForecastHolder hourlyForecastHolder) {
        super(0);
        this.owner = hourlyForecastHolder;
    }

    @Override
    public final Object invoke() {
        LocationBean location = this.owner.getViewModel().getLocation();
        // A null location means no data has loaded, and the click is ignored.
        if (location != null) {
            InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(this.owner), new OpenHourlyForecastAction(this.owner, location));
        }
        return Unit.INSTANCE;
    }
}
