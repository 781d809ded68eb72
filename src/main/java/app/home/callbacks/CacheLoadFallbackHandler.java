package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cache load of a fixed-location page: the stored location of the page's key becomes the page's
 * location (the caller loads that key's weather data itself).
 */
public final class CacheLoadFallbackHandler extends Lambda<Unit> implements Function1<LocationBean, Unit> {
    public final WeatherViewModel viewModel;

    public CacheLoadFallbackHandler(WeatherViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(LocationBean location) {
        if (location != null) {
            // postValue, because the location may arrive off the main thread.
            viewModel.locationData.postValue(location);
        }
        return Unit.INSTANCE;
    }
}
