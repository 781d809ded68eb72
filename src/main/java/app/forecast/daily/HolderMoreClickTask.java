/*
 * Runs when the daily card's More button is tapped. It reads the current location from the
 * holder's view model and, if there is one, hands OpenForecastFromHolderTask and the host activity
 * to InterstitialAds.showAdOrPremium; without a location the tap is ignored.
 */
package app.forecast.daily;

import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HolderMoreClickTask extends Lambda implements Function0 {
    public final DailyForecastHolder this$0;

    public HolderMoreClickTask(DailyForecastHolder dailyForecastHolder) {
        super(0);
        this.this$0 = dailyForecastHolder;
    }

    @Override
    public final Object invoke() {
        DailyForecastHolder dailyForecastHolder = this.this$0;
        LocationBean it = dailyForecastHolder.getViewModel().getLocation();
        if (it != null) {
            InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(dailyForecastHolder), new OpenForecastFromHolderTask(dailyForecastHolder, it));
        }
        return Unit.INSTANCE;
    }
}
