/*
 * The follow-up to adding a city, which branches on the city's key. The current-location key posts
 * a bus event, a searched city with a key becomes the current location, and anything else does
 * nothing.
 */
package app.location3;

import com.weather.nold.api.locations.CityBean;

import app.core.IndexHolder;
import app.events.EventBusProvider;
import settings.AppSettings;

/**
 * Runs shortly after {@link CityRepository#addCity} saved the key list: the "my location" entry
 * ("-1") asks the pages to locate now (the bus event 7, as EventDispatchTask posts it); a city
 * picked in a search becomes the current location, so home opens on it.
 */
public final class CityAddedAction implements Runnable {
    public final CityBean city;
    public final boolean fromSearch;

    public CityAddedAction(CityBean city, boolean fromSearch) {
        this.city = city;
        this.fromSearch = fromSearch;
    }

    @Override
    public final void run() {
        String key = city.getKey();
        // Putting the literal first keeps a null key from throwing.
        if ("-1".equals(key)) {
            EventBusProvider.bus.onNext(new IndexHolder(7));
        } else if (fromSearch && key != null) {
            AppSettings.setCurrentLocationKey(key);
        }
    }
}
