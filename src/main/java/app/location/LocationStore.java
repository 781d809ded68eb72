/*
 * Declares storage operations for saved cities and locations: batch inserts, removal by key, and
 * queries returned as RxJava Flowable streams that implementations supply.
 */
package app.location;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import io.reactivex.Flowable;
import java.util.List;

public abstract class LocationStore {
    public abstract List<Long> saveCities(CityBean... cities);

    public abstract void saveLocations(LocationBean... locations);

    public abstract Flowable queryAllLocations();

    public abstract Flowable queryLocation(String key);

    public abstract Flowable queryLocationByKey(String key, String value);

    public abstract void removeLocation(String key);
}
