/*
 * Checks the round trip through Room's location table. An in-memory WeatherDatabase receives one
 * LocationBean, parsed from API-shaped JSON with Gson and tagged with a language. The DAO's
 * key-and-language query returns it, while the same key asked in another language finds nothing.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.google.gson.Gson;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.domain.WeatherDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Saved cities live in Room: a location is stored per key and language and read back by both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test builds only the part it checks
public class LocationStoreTest {

    @SuppressWarnings("unchecked")
    @Test
    public void aSavedLocationIsReadBackByKeyAndLanguage() {
        // An in-memory database starts empty and is discarded on close. Main-thread queries are
        // allowed because the test reads the DAO's results synchronously on the test thread.
        WeatherDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDatabase.class)
                .allowMainThreadQueries().build();
        LocationBean london = new Gson().fromJson("{\"Key\":\"328328\",\"Type\":\"City\",\"Rank\":10,"
                + "\"LocalizedName\":\"London\",\"EnglishName\":\"London\","
                + "\"Country\":{\"ID\":\"GB\",\"LocalizedName\":\"United Kingdom\"},"
                + "\"GeoPosition\":{\"Latitude\":51.5074,\"Longitude\":-0.1278}}", LocationBean.class);
        // The language is not in the JSON, so it is set before saving. The lookup below must pass
        // the same value, "en-us", to find the row.
        london.setLanguage("en-us");

        db.locationDao().saveLocations(london);

        // blockingFirst takes the query's first emission. The unchecked cast to List<LocationBean>
        // is what the method-level suppression covers.
        List<LocationBean> read = (List<LocationBean>) db.locationDao().queryLocationByKey("328328", "en-us").blockingFirst();
        assertEquals(1, read.size());
        assertEquals("London", read.get(0).getLocalizedName());
        // Only the nested Country object holds "United Kingdom", so this shows the nested JSON
        // survived the store and the read.
        assertEquals("United Kingdom", read.get(0).getCountryName());
        // A 1e-9 tolerance means the latitude must come back essentially exact, 51.5074 in and
        // 51.5074 out.
        assertEquals(51.5074, read.get(0).getGeoPosition().getLatitude(), 1e-9);
        // another language is another row
        assertTrue(((List<LocationBean>) db.locationDao().queryLocationByKey("328328", "de").blockingFirst()).isEmpty());
        db.close();
    }
}
