/*
 * A runnable holding a repository and one city; when run, it passes the city to the repository's
 * dao to be saved.
 */
package app.location3;

import com.weather.nold.api.locations.CityBean;

/**
 * Writes an added city to the location store; run on its own thread by
 * {@link CityRepository#addCity} and {@link CityRepository#addCityToTop}, after the key list has
 * been saved.
 */
public final class CitySaveTask implements Runnable {
    public final CityRepository repository;
    public final CityBean city;

    public CitySaveTask(CityRepository repository, CityBean city) {
        this.repository = repository;
        this.city = city;
    }

    @Override
    public final void run() {
        // An exception thrown by the dao is not caught here and ends on the running thread.
        repository.dao.saveCities(city);
    }
}
