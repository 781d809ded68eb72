/*
 * Calls WeatherApiService directly through a Retrofit client built for each test. The client is
 * OkHttp with the app's ApiKeyInterceptor, RxJava 2 call adapters and Gson conversion, and its
 * base URL comes from the weather.api.url system property. Firebase is initialised first because
 * the interceptor's RemoteConfigHolder takes a FirebaseRemoteConfig instance. The tests cover
 * location lookups, forecasts checked against WeatherModel's values, and an HTTP 400 for an
 * unknown key, each read with blockingFirst.
 */
package com.weather.nold.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.nold.api.aqi.AqiResponseListModel;
import com.weather.nold.api.aqi.AqiResponseModel;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import app.location.ApiKeyInterceptor;
import app.location3.RemoteConfigHolder;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;
import stubs.server.WeatherModel;

/** The app's Retrofit service against the replacement weather API (stubs/server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test builds only the part it checks
public class WeatherApiServiceTest {
    /**
     * The key the server gives London. Returned keys are compared against it, and the neighbour
     * check excludes it.
     */
    private static final String LONDON = "328328";
    private WeatherApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        // Every request below goes over the network to this server, so it starts before any test.
        StubServer.shared();
    }


    /**
     * A new client and service are built for every test, so no connection or interceptor state
     * carries from one test into the next.
     */
    @Before
    public void buildService() {
        // Initialising the default FirebaseApp twice throws, so it is done only when none exists
        // yet. FirebaseRemoteConfig.getInstance below needs that default app.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("none").setProjectId("none").build());
        }
        // as AppComponent builds it: the app's key interceptor, RxJava 2 and Gson
        api = new Retrofit.Builder()
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new ApiKeyInterceptor(new RemoteConfigHolder(FirebaseRemoteConfig.getInstance())))
                        .build())
                .baseUrl(System.getProperty("weather.api.url"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApiService.class);
    }

    @Test
    public void locationsAreFoundByNameKeyAndPosition() {
        // Autocomplete works on a prefix. "Lond" is enough for London to come first among the
        // suggestions.
        List<CityBean> suggestions = api.requestAutocompleteCitys("Lond", "en-us").blockingFirst();
        assertEquals("London", suggestions.get(0).getLocalizedName());

        // Searching by full name gives a list whose first entry carries the LONDON key, so name
        // search and key lookup agree on the same location.
        List<LocationBean> found = api.requestSearchByKey("London", "en-us", true).blockingFirst();
        assertEquals(LONDON, found.get(0).getKey());

        // A lookup by key answers a single LocationBean, not a list.
        LocationBean london = api.requestLocationByLocationKey(LONDON, "en-us", true).blockingFirst();
        assertEquals("London", london.getLocalizedName());

        // a point in Greenwich is nearest to London
        LocationBean nearest = api.requestGeoPositionSearch("51.48,0.0", "en-us", true, false).blockingFirst();
        assertEquals(LONDON, nearest.getKey());

        // Asks for a top-city list of size 50, but only checks that it is not empty, not its
        // length.
        assertFalse(api.requestTopCityList(50, "en-us", true).blockingFirst().isEmpty());
        List<LocationBean> neighbours = api.requestNeighbors(LONDON, "en-us", true).blockingFirst();
        // There must be neighbours, and the loop checks that the location asked about is never
        // among its own neighbours.
        assertFalse(neighbours.isEmpty());
        for (LocationBean neighbour : neighbours) {
            assertFalse(LONDON.equals(neighbour.getKey()));
        }
    }

    @Test
    public void forecastsAreComputedForTheLocationAndTime() {
        // The position is read from the API rather than written into the test, so the model below
        // is evaluated at the point the server returns for that key.
        LocationBean london = api.requestLocationByLocationKey(LONDON, "en-us", true).blockingFirst();
        double lat = london.getGeoPosition().getLatitude();
        double lon = london.getGeoPosition().getLongitude();

        CurrentConditionBean now = api.requestCurrentCondition(LONDON, "en-us", true).blockingFirst().get(0);
        // WeatherModel.at gives the expected conditions for a position and epoch second. Using the
        // observation's own epoch time makes the check independent of when the test runs. The
        // tolerance is 0.05 degrees.
        assertEquals(WeatherModel.at(lat, lon, now.getEpochTime()).tempC, now.getTempC(), 0.05);

        // The first argument is the number of hours: 24 asked, 24 entries expected.
        List<HourlyForecastBean> hourly = api.requestHourlyForecast(24, LONDON, "en-us", true, true).blockingFirst();
        assertEquals(24, hourly.size());
        // Likewise, 10 days asked gives exactly 10 daily entries.
        DailyForecastBean daily = api.requestDailyForecast(10, LONDON, "en-us", true, true).blockingFirst();
        assertEquals(10, daily.getDailyForecasts().size());

        // The minute forecast is asked by position text, not by key. It is built by joining the
        // two doubles with a comma, so it carries Double.toString's full digits.
        TortaTorBean minutes = api.requestMinuteCastByLatLon("1minute", lat + "," + lon, true).blockingFirst();
        assertFalse(minutes.getIntervals().isEmpty());

        AqiResponseModel aqi = api.requestCurrentAqi(LONDON, "en-us", true).blockingFirst();
        // An index above zero shows that the overall value was filled in from the response rather
        // than left at its default.
        assertTrue(aqi.getData().getOverallIndex() > 0);
        AqiResponseListModel hourlyAqi = api.requestHourlyAqi("24hour", LONDON, "en-us", true).blockingFirst();
        // "24hour" asks for a day of hourly AQI, and the data list must hold exactly 24 entries.
        assertEquals(24, hourlyAqi.getData().size());

        // alerts answer a list (empty on a calm day) that the beans read
        api.requestAlert(LONDON, "en-us", true).blockingFirst();
    }

    @Test
    public void anUnknownKeyIsAnError() {
        try {
            // Retrofit's RxJava adapter emits HttpException for a non-2xx response, and
            // blockingFirst rethrows it unchanged because it is a RuntimeException.
            api.requestCurrentCondition("no-such-key", "en-us", true).blockingFirst();
            // Reached only if the call returned normally, which would mean the unknown key had
            // been accepted.
            fail("an unknown location key must fail");
        } catch (HttpException e) {
            // Any status other than 400 fails here. An exception that is not an HttpException is
            // not caught and fails the test as well.
            assertEquals(400, e.code());
        }
    }
}
