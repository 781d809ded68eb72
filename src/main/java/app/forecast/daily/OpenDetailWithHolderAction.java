/*
 * Deferred step that opens WeatherDetailsActivity for one day of a DailyForecastHolder2 card. It
 * keeps the location, the tapped index and the day list fixed at creation.
 */
package app.forecast.daily;

import androidx.appcompat.app.AppCompatActivity;

import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.WeatherDetailsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDetailWithHolderAction extends Lambda<Unit> implements Function0<Unit> {
    public final DailyForecastHolder2 holder;
    public final LocationBean location;
    public final int index;
    public final List<DailyForecastItemBean> forecasts;

    public OpenDetailWithHolderAction(DailyForecastHolder2 holder, LocationBean location, int index, List<DailyForecastItemBean> forecasts) {
        super(0);
        this.holder = holder;
        this.location = location;
        this.index = index;
        this.forecasts = forecasts;
    }

    @Override
    public final Unit invoke() {
        AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        // The activity is resolved when run rather than when built. The index, location and list
        // are passed exactly as captured, with the index leading.
        WeatherDetailsActivity.WeatherDetailsNavigator.start(this.index, activity, this.location, this.forecasts);
        return Unit.INSTANCE;
    }
}
