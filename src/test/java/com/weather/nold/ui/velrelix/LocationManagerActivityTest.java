package com.weather.nold.ui.velrelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.WeatherStore;
import app.location3.CityRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The locations screen as the drawer opens it (LocationManagerActivity.Launcher.start(context, false, false)):
 * the saved cities are listed; in edit mode the remove button of a row takes that city off the saved list and removes
 * its stored row.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /**
     * The saved-city list is a static LiveData: a screen left open would go on observing it into the next test, whose
     * new application no longer knows the screen's receivers.
     */
    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    private static ActivityController<LocationManagerActivity> controller;

    @Test
    public void savedCitiesAreListedAndRemovingOneTakesItOffTheSavedList() throws Exception {
        LocationManagerActivity activity = openWithLondonAndParis();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "London") != null && row(list, "Paris") != null, 10_000);
        assertNotNull("London is listed", row(list, "London"));
        assertNotNull("Paris is listed", row(list, "Paris"));

        RecyclerView editList = removeInEditMode(activity, "Paris");
        assertEquals(Arrays.asList("328328"), WeatherStore.getCityList());
        assertEquals(Arrays.asList("328328"), AppSettings.getCityList());
        assertEquals("Paris leaves the edit list", null, row(editList, "Paris"));
        assertNotNull(row(editList, "London"));
        // Its stored row goes too.
        AppComponent graph = (AppComponent) ((WeatherApp) RuntimeEnvironment.getApplication()).generatedComponent();
        waitFor(() -> !stored(graph, "623"), 5_000);
        assertFalse("Paris's stored row", stored(graph, "623"));

        // Done: the list shows London alone, and Paris stays removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> list.isShown() && row(list, "London") != null, 5_000);
        assertTrue(list.isShown());
        assertNotNull(row(list, "London"));
        assertEquals(null, row(list, "Paris"));
        assertEquals(Arrays.asList("328328"), WeatherStore.getCityList());
        assertEquals(Arrays.asList("328328"), AppSettings.getCityList());
    }

    /** The main city (the first one added; widgets fall back to it) passes that role to the next saved city. */
    @Test
    public void removingTheMainCityMakesTheNextOneMain() throws Exception {
        LocationManagerActivity activity = openWithLondonAndParis();
        AppSettings.setDefaultCityKey("328328");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "London") != null, 10_000);

        removeInEditMode(activity, "London");
        assertEquals(Arrays.asList("623"), WeatherStore.getCityList());
        assertEquals("623", AppSettings.getDefaultKey());
    }

    /** Saves London and Paris as a search saves them (the repository's addCity) and opens the screen. */
    private static LocationManagerActivity openWithLondonAndParis() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        AppComponent graph = (AppComponent) app.generatedComponent();
        WeatherStore.saveCityList(new ArrayList<>());
        WeatherApiService api = graph.weatherApiServiceProvider.get();
        CityRepository cities = graph.widgetRepositoryProvider.get();
        cities.addCity(find(api, "London", "328328"), false);
        cities.addCity(find(api, "Paris", "623"), false);
        waitFor(() -> stored(graph, "328328") && stored(graph, "623"), 10_000);
        assertEquals(Arrays.asList("328328", "623"), AppSettings.getCityList());

        // The intent Launcher.start(context, false, false) sends from the drawer.
        Intent intent = new Intent(app, LocationManagerActivity.class).putExtra("data", false).putExtra("data1", false);
        controller = Robolectric.buildActivity(LocationManagerActivity.class, intent).setup();
        return controller.get();
    }

    /** Switches to edit mode and taps the remove button of the city's row, as the user does. */
    private static RecyclerView removeInEditMode(LocationManagerActivity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_edit).performClick();
        RecyclerView editList = activity.findViewById(R.id.recycler_view2);
        waitFor(() -> row(editList, name) != null, 5_000);
        assertTrue("the edit list is shown", editList.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(editList, name).findViewById(R.id.btn_remove).performClick();
        waitFor(() -> row(editList, name) == null, 5_000);
        return editList;
    }

    private static CityBean find(WeatherApiService api, String query, String key) {
        for (CityBean city : api.requestAutocompleteCitys(query, "en").blockingFirst()) {
            if (key.equals(city.getKey())) return city;
        }
        throw new AssertionError(query + " not found");
    }

    private static boolean stored(AppComponent graph, String key) {
        return !((List<?>) graph.weatherDaoProvider.get().queryLocation(key).blockingFirst()).isEmpty();
    }

    /**
     * The row showing the city's name, looked for at every position of the list (rows are as tall as the list, so
     * only the one scrolled to is laid out).
     */
    private static View row(RecyclerView list, String name) {
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;
            TextView location = holder.itemView.findViewById(R.id.tv_location);
            if (location != null && name.contentEquals(location.getText())) return holder.itemView;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
