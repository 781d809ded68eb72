package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cache load of the auto-locate page: the location stored for the last located key becomes the
 * page's location, and the cached AQI, current, hourly and daily data of that key are loaded, so
 * the page shows the last known weather before locating again.
 */
public final class CacheLoadHandler extends Lambda<Unit> implements Function1<LocationBean, Unit> {
    public final WeatherViewModel viewModel;

    public CacheLoadHandler(WeatherViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LocationBean location) {
        if (location == null) {
            return Unit.INSTANCE;
        }
        // postValue, because the location may arrive off the main thread.
        viewModel.locationData.postValue(location);
        String key = location.getKey();
        viewModel.fetchAqi(key, true);
        viewModel.loadCurrentCondition(key, true);
        viewModel.loadHourlyForecast(key, true);
        viewModel.loadDailyForecast(key, true);
        return Unit.INSTANCE;
    }
}
