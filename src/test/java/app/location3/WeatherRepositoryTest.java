/*
 * Exercises WeatherRepository as the app's own generated component provides it, with StubServer
 * answering its network calls. One test shows that a known key yields a SUCCESS resource with
 * data, and an unknown key an ERROR resource with none. The other fetches a forecast through the
 * cache and then stops the server. The stored copy answers until the main looper's clock passes
 * the cache window; after that, the refetch fails. The server is shared by the class and brought
 * back in a finally block, so later tests find it running.
 */
package app.location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;

import java.time.Duration;

import app.core.AppComponent;
import app.core.Resource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The repository as the app's graph builds it, against the replacement weather API. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Brings the shared server up before any test, since every repository request in this
        // class goes to it.
        StubServer.shared();
    }


    @Test
    public void currentConditionsArriveAndAnUnknownKeyBecomesAnErrorResource() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The repository comes from the application's generated component, so it carries the same
        // API client and database wiring as the running app.
        WeatherRepository repository = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();

        Resource<CurrentConditionBean> london = repository.getCurrentCondition("328328", true).blockingFirst();
        assertEquals(Resource.Status.SUCCESS, london.status);
        assertNotNull(london.data);

        // A key the server does not know is reported as an ERROR resource rather than thrown, so
        // blockingFirst returns normally here.
        Resource<CurrentConditionBean> unknown = repository.getCurrentCondition("999999999", true).blockingFirst();
        assertEquals(Resource.Status.ERROR, unknown.status);
        assertNull(unknown.data);
    }

    @Test
    public void aCachedForecastIsServedWithinItsWindowAndRefetchedAfterIt() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        WeatherRepository repository = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
        // Mask 2|4: ten days with details, through the cache (useCache).
        Resource<DailyForecastBean> fetched = (Resource<DailyForecastBean>) WeatherRepository.getDailyForecast(repository, "328328", 0, false, true, false, 6).blockingFirst();
        assertEquals(Resource.Status.SUCCESS, fetched.status);

        // With the server stopped, every network request fails, so a SUCCESS below can only come
        // from the cached forecast.
        StubServer.stopShared();
        try {
            // Within the 10-minute window the stored forecast answers, with the server gone.
            Resource<DailyForecastBean> cached = (Resource<DailyForecastBean>) WeatherRepository.getDailyForecast(repository, "328328", 0, false, true, false, 6).blockingFirst();
            assertEquals(Resource.Status.SUCCESS, cached.status);
            assertEquals(fetched.data.getDailyForecasts().size(), cached.data.getDailyForecasts().size());

            // After the window the repository asks the network again, which now fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
            // The cache window follows Robolectric's looper clock. Eleven minutes is one past the
            // 10-minute window, so the repository goes to the network, which is down, and reports
            // ERROR.
            Resource<DailyForecastBean> refetched = (Resource<DailyForecastBean>) WeatherRepository.getDailyForecast(repository, "328328", 0, false, true, false, 6).blockingFirst();
            assertEquals(Resource.Status.ERROR, refetched.status);
        } finally {
            // Restarting in finally keeps the shared server available to the other tests even when
            // an assertion above has failed.
            StubServer.shared();
        }
    }
}
