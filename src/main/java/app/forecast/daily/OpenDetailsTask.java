/*
 * A deferred action for DailyForecastViewHolder that opens the weather details screen. It keeps
 * the location, position and forecast list it was given at construction, and when invoked it
 * passes them, together with that holder's host activity, to WeatherDetailsNavigator.start.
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

public final class OpenDetailsTask extends Lambda implements Function0 {
    public final List<DailyForecastItemBean> $forecasts;
    public final LocationBean $location;
    public final int $position;
    public final DailyForecastViewHolder this$0;

    public OpenDetailsTask(DailyForecastViewHolder dailyForecastViewHolder, LocationBean $location, int $position, List<DailyForecastItemBean> $forecasts) {
        super(0);
        this.this$0 = dailyForecastViewHolder;
        this.$location = $location;
        this.$position = $position;
        this.$forecasts = $forecasts;
    }

    @Override
    public final Object invoke() {
        // The host activity is resolved at invoke time, so it reflects the holder's attachment
        // when the action actually runs.
        WeatherDetailsNavigator.start(this.$position, ViewExtensionsKt.getHostActivity(this.this$0), this.$location, this.$forecasts);
        return Unit.INSTANCE;
    }
}
