/*
 * Reads the current location from the holder's view model when invoked. When one is present, it
 * passes an OpenHourlyForecastFromFragmentAction for that location, with the host activity, to
 * InterstitialAds.showAdOrPremium.
 */
package app.forecast.hourly;

import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowHourlyForecastAction extends Lambda implements Function0 {
    public final HourlyForecastHolder2 owner;

    public ShowHourlyForecastAction(HourlyForecastHolder2 hourlyForecastHolder2) {
        super(0);
        this.owner = hourlyForecastHolder2;
    }

    @Override
    public final Object invoke() {
        LocationBean location = this.owner.getViewModel().getLocation();
        // With no location yet, invoke does nothing and no ad call is made.
        if (location != null) {
            InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(this.owner), new OpenHourlyForecastFromFragmentAction(this.owner, location));
        }
        return Unit.INSTANCE;
    }
}
