/*
 * Deferred step that opens WeatherDetailsActivity for one day of a DailyForecastViewHolder2 card.
 * It keeps the location, the tapped index and the day list captured at click time.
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

public final class OpenDetailAction extends Lambda implements Function0 {
    public final DailyForecastViewHolder2 holder;
    public final LocationBean location;
    public final int index;
    public final List<DailyForecastItemBean> forecasts;

    public OpenDetailAction(DailyForecastViewHolder2 holder, LocationBean location, int index, List<DailyForecastItemBean> forecasts) {
        super(0);
        this.holder = holder;
        this.location = location;
        this.index = index;
        this.forecasts = forecasts;
    }

    @Override
    public final Object invoke() {
        AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        // The arguments go in the order index, activity, location, list. The index points into the
        // full forecast list, which the card shows a prefix of.
        WeatherDetailsActivity.WeatherDetailsNavigator.start(this.index, activity, this.location, this.forecasts);
        return Unit.INSTANCE;
    }
}
