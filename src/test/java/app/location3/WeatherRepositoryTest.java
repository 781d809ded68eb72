package app.location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.current.CurrentConditionBean;

import app.core.AppComponent;
import app.core.Resource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The repository as the app's graph builds it, against the replacement weather API. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("weather.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void currentConditionsArriveAndAnUnknownKeyBecomesAnErrorResource() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        WeatherRepository repository = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();

        Resource<CurrentConditionBean> london = repository.getCurrentCondition("328328", true).blockingFirst();
        assertEquals(Resource.Status.SUCCESS, london.status);
        assertNotNull(london.data);

        Resource<CurrentConditionBean> unknown = repository.getCurrentCondition("999999999", true).blockingFirst();
        assertEquals(Resource.Status.ERROR, unknown.status);
        assertNull(unknown.data);
    }
}
