/*
 * Holds one loaded result together with the entry it belongs to. When posted, it turns the
 * condition into a TempWeatherData and passes it to publishWeather under that entry's key.
 */
package app.velrelix;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.bean.TempWeatherData;
import com.weather.nold.ui.velrelix.LocationViewModel;

import app.core.Resource;

/**
 * Posted by LocationViewModel.requestWeather once a city's current condition has loaded: hands
 * the short weather summary of that list entry to the view model on the main thread.
 */
public final class WeatherDataUpdater implements Runnable {
    public final LocationViewModel viewModel;
    /** Key of the list entry ("-1" for the current location). */
    public final String key;
    /** Location key the condition was requested for. */
    public final String locationKey;
    /**
     * Read only in run; a resource without data publishes nothing.
     */
    public final Resource<CurrentConditionBean> weather;

    /**
     * Stores the values as given; nothing is read until run.
     */
    public WeatherDataUpdater(LocationViewModel viewModel, String key, String locationKey,
            Resource<CurrentConditionBean> weather) {
        this.viewModel = viewModel;
        this.key = key;
        this.locationKey = locationKey;
        this.weather = weather;
    }

    @Override
    public final void run() {
        // key goes both to publishWeather and into the summary itself, next to the location key
        // the condition came from.
        CurrentConditionBean model = this.weather.data;
        if (model == null) {
            return;
        }
        // The same summary WeatherStore.cacheTempWeather keeps for the entry.
        this.viewModel.publishWeather(this.key, new TempWeatherData(this.key, this.locationKey,
                model.getWeatherDesc(), model.getIconId(), model.getTempC(), model.isDayTime()));
    }
}
