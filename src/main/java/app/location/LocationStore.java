package app.location;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import hf.d_2;

import app.collections.b_2;

/**
 * Persists and looks up saved cities and locations; subclasses decide the storage.
 */
public abstract class LocationStore {
    public abstract b_2 saveCities(CityBean... cities);

    public abstract void saveLocations(LocationBean... locations);

    public abstract d_2 queryAllLocations();

    public abstract d_2 queryLocation(String key);

    /**
     * Looks up by an arbitrary field name and value rather than by the single location key.
     */
    public abstract d_2 queryLocationByKey(String key, String value);

    public abstract void removeLocation(String key);
}
