package com.weather.nold.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.forecast.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.Resource;
import app.core.WeatherStore;
import app.location3.WeatherRepository;
import kotlin.Pair;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Choosing a place on the map, as the locations screen opens it (SearchMapActivity.launch: a plain intent). No map
 * draws here, so the test makes the calls the map's callbacks make with the point under the marker: the camera
 * settles (onCameraIdle: reverseGeocode of the point, named by the device's geocoder) and Add saves the point
 * (saveCustomLocation under the shown name), which the replacement API's geoposition search turns into a city.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchMapActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void forgetLastClick() throws Exception {
        java.lang.reflect.Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    @Config(shadows = CentralParisGeocoder.class)
    public void aPointChosenOnTheMapIsNamedAndAddedAsACity() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        SearchMapActivity activity = open(app);
        SearchMapViewModel viewModel = new ViewModelProvider(activity).get(SearchMapViewModel.class);

        // The camera settles over central Paris: the address under the marker is shown.
        viewModel.reverseGeocode(48.8606, 2.3376);
        TextView name = activity.findViewById(R.id.tv_location_name);
        waitFor(() -> "Paris Rue de Rivoli".contentEquals(name.getText()), 10_000);
        assertEquals("Paris Rue de Rivoli", name.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_location_name).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fetch_location).getVisibility());

        // Add: the point becomes the nearest city under the shown name, added to the user's cities.
        viewModel.saveCustomLocation(48.8606f, 2.3376f, name.getText().toString());
        waitFor(activity::isFinishing, 20_000);

        String key = "623|Paris Rue de Rivoli";
        assertEquals(activity.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertTrue("the screen closes", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(key, shadowOf(activity).getResultIntent().getStringExtra("data"));
        assertTrue(WeatherStore.getCityList() + "", WeatherStore.getCityList().contains(key));
        AppComponent graph = (AppComponent) app.generatedComponent();
        List<CityBean> stored = null;
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            stored = (List<CityBean>) graph.weatherDaoProvider.get().queryLocation(key).blockingFirst();
            if (!stored.isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals("Paris Rue de Rivoli", stored.get(0).getLocalizedName());

        // The named city's weather and air quality are asked for under the place's key, without the name.
        WeatherRepository repository = graph.weatherRepositoryProvider.get();
        assertEquals(Resource.Status.SUCCESS, repository.getCurrentCondition(key, true).blockingFirst().status);
        assertTrue(WeatherRepository.requestNetworkAqi(repository, key, "aqi_" + key)
                .blockingFirst() instanceof com.weather.nold.api.aqi.AqiModel);
    }

    /** Without a position fix permission the map opens on the current city, looked up by its key. */
    @Test
    public void theMapOpensOnTheCurrentCity() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        settings.AppSettings.setCurrentLocationKey("328328");
        SearchMapActivity activity = open(app);
        SearchMapViewModel viewModel = new ViewModelProvider(activity).get(SearchMapViewModel.class);
        waitFor(() -> viewModel.coordinatesResult.getValue() != null
                && viewModel.coordinatesResult.getValue().status == codes.StatusCodes.SUCCESS, 10_000);

        Resource<Pair<Double, Double>> result = viewModel.coordinatesResult.getValue();
        assertEquals(codes.StatusCodes.SUCCESS, result.status);
        assertEquals(51.5074, ((Number) result.getData().getFirst()).doubleValue(), 1e-3);
        assertEquals(-0.1278, ((Number) result.getData().getSecond()).doubleValue(), 1e-3);
        assertFalse(activity.isFinishing());
    }

    /** The device's geocoder (none answers on the emulated device): the address of the point in central Paris. */
    @Implements(Geocoder.class)
    public static class CentralParisGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality("Paris");
            address.setThoroughfare("Rue de Rivoli");
            return Collections.singletonList(address);
        }
    }

    /** As SearchMapActivity.launch does for LocationManagerFragment's custom-place button. */
    private static SearchMapActivity open(WeatherApp app) {
        SearchMapActivity activity = Robolectric.buildActivity(SearchMapActivity.class,
                new Intent(app, SearchMapActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
