/*
 * A deferred action built by HolderMoreClickTask. When invoked, it opens the daily forecast screen
 * through DailyForecastActivity.Launcher.start for the captured location, using
 * DailyForecastHolder's host activity as found at that moment.
 */
package app.forecast.daily;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.DailyForecastActivity.Launcher;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenForecastFromHolderTask extends Lambda implements Function0 {
    public final DailyForecastHolder this$0;
    public final LocationBean $location;

    public OpenForecastFromHolderTask(DailyForecastHolder dailyForecastHolder, LocationBean $location) {
        super(0);
        this.this$0 = dailyForecastHolder;
        this.$location = $location;
    }

    @Override
    public final Object invoke() {
        Launcher.start(ViewExtensionsKt.getHostActivity(this.this$0), this.$location);
        return Unit.INSTANCE;
    }
}
