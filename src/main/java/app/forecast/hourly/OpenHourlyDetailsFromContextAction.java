/*
 * Opens HourlyDetailsActivity at a stored hour index, using the context that ViewUtils derives
 * from the holder, along with the location and the full hourly list.
 */
package app.forecast.hourly;

import android.content.Context;

import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.HourlyDetailsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.ViewUtils;

public final class OpenHourlyDetailsFromContextAction extends Lambda implements Function0 {
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;
    public final HourlyForecastHolder2 owner;
    /**
     * Fixed at construction and passed as-is, with no lookup, so it must index into the same list
     * given here.
     */
    public final int position;

    public OpenHourlyDetailsFromContextAction(HourlyForecastHolder2 hourlyForecastHolder2, LocationBean locationBean, int position, List<HourlyForecastBean> list) {
        super(0);
        this.owner = hourlyForecastHolder2;
        this.location = locationBean;
        this.position = position;
        this.hourlyForecasts = list;
    }

    @Override
    public final Object invoke() {
        HourlyDetailsActivity.Companion companion = HourlyDetailsActivity.Companion;
        // The context comes from ViewUtils, not the host-activity helper that the other open
        // actions use.
        Context context = ViewUtils.getContext(this.owner);
        companion.start(this.position, context, this.location, this.hourlyForecasts);
        return Unit.INSTANCE;
    }
}
