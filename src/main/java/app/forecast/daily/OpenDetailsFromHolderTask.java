/*
 * A deferred action built by DailyForecastHolder when a day is tapped. It captures the location,
 * the tapped position and the full daily list; when invoked, it passes them with the holder's host
 * activity to WeatherDetailsNavigator.start.
 */
package app.forecast.daily;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.WeatherDetailsActivity.WeatherDetailsNavigator;

import app.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailsFromHolderTask extends Lambda implements Function0 {
    public final List<DailyForecastItemBean> $forecasts;
    public final LocationBean $location;
    public final int $position;
    public final DailyForecastHolder this$0;

    public OpenDetailsFromHolderTask(DailyForecastHolder dailyForecastHolder, LocationBean $location, int $position, List<DailyForecastItemBean> $forecasts) {
        super(0);
        this.this$0 = dailyForecastHolder;
        this.$location = $location;
        this.$position = $position;
        this.$forecasts = $forecasts;
    }

    @Override
    public final Object invoke() {
        // The host activity is looked up when the task runs, not when it is built. The position
        // matches the full list because the holder's adapter shows a sublist starting at index 0.
        WeatherDetailsNavigator.start(this.$position, ViewExtensionsKt.getHostActivity(this.this$0), this.$location, this.$forecasts);
        return Unit.INSTANCE;
    }
}
