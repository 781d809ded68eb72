/*
 * A deferred action built by MoreClickTask. When invoked, it starts the daily forecast screen
 * through Launcher.start with the captured location and DailyForecastViewHolder's host activity,
 * which is looked up at invoke time.
 */
package app.forecast.daily;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.DailyForecastActivity.Launcher;

import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenForecastTask extends Lambda implements Function0 {
    public final DailyForecastViewHolder this$0;
    public final LocationBean $location;

    public OpenForecastTask(DailyForecastViewHolder dailyForecastViewHolder, LocationBean $location) {
        super(0);
        this.this$0 = dailyForecastViewHolder;
        this.$location = $location;
    }

    @Override
    public final Object invoke() {
        Launcher.start(ViewExtensionsKt.getHostActivity(this.this$0), this.$location);
        return Unit.INSTANCE;
    }
}
