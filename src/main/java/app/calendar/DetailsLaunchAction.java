package app.calendar;

import android.content.Context;

import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.WeatherDetailsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument callback that opens the weather details screen for one day of the daily forecast
 * list.
 */
public final class DetailsLaunchAction extends Lambda implements Function0 {

    public final int dayIndex;
    public final List<DailyForecastItemBean> dailyItems;
    public final DailyWeatherForecastFragment fragment;

    public DetailsLaunchAction(DailyWeatherForecastFragment fragment, int dayIndex, List<DailyForecastItemBean> dailyItems) {
        super(0);
        this.fragment = fragment;
        this.dayIndex = dayIndex;
        this.dailyItems = dailyItems;
    }

    @Override
    public Object invoke() {
        // requireContext throws if the fragment is no longer attached, so this should be invoked
        // only while the fragment is attached.
        final Context context = fragment.requireContext();
        final LocationBean location = fragment.location;
        // The index and the full list are passed together so that the details screen can start at
        // dayIndex within dailyItems.
        WeatherDetailsActivity.WeatherDetailsNavigator.start(
            dayIndex,
            context,
            location,
            dailyItems
        );
        return Unit.INSTANCE;
    }
}
