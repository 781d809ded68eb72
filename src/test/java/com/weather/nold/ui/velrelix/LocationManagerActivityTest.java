package com.weather.nold.ui.velrelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.search.SearchCityActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.WeatherStore;
import app.location.LocationStore;
import app.velrelix.LocationOptionsDialog;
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
import org.robolectric.shadows.ShadowActivity;

import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The locations screen as the drawer opens it (LocationManagerActivity.Launcher.start(context, false, false)):
 * the saved cities are listed, each with its weather; in edit mode the remove button of a row takes that city off the
 * saved list and removes its stored row; a city added from the search is scrolled to and its options open.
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
        System.clearProperty("stub.time");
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

    /** Each row shows its city's temperature as the replacement API gives it. */
    @Test
    public void eachRowShowsItsCitysTemperature() throws Exception {
        System.setProperty("stub.time", "4102574400");
        WeatherStore.refreshThrottle.reset();
        AppSettings.setTemperatureUnit(0);
        LocationManagerActivity activity = openWithLondonAndParis();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        WeatherApiService api = graph().weatherApiServiceProvider.get();
        for (String[] city : new String[][] {{"London", "328328"}, {"Paris", "623"}}) {
            String temp = Math.round(api.requestCurrentCondition(city[1], "en-us", true).blockingFirst().get(0).getTempC()) + "\u00b0";
            waitFor(() -> row(list, city[0]) != null && temp.contentEquals(temperature(row(list, city[0]))), 10_000);
            assertEquals(city[0], temp, temperature(row(list, city[0])).toString());
        }
    }

    /** A city picked in the screen's search (which saves it and answers with its key) is scrolled to, with its options open. */
    @Test
    public void aCityAddedFromTheSearchIsScrolledToAndOffered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LocationManagerActivity activity = openWithLondonAndParis();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "Paris") != null, 10_000);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ly_go_search).performClick();
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchCityActivity.class.getName(), search.intent.getComponent().getClassName());
        // What SearchCityActivity does with the picked city: it saves it and answers with its key. The city is stored
        // first here, so that the list's reload (which runs beside the repository's own store) finds it.
        CityBean toronto = find(graph().weatherApiServiceProvider.get(), "Toronto", "55488");
        LocationStore dao = graph().weatherDaoProvider.get();
        new Thread(() -> dao.saveCities(toronto)).start();
        waitFor(() -> stored(graph(), "55488"), 10_000);
        graph().widgetRepositoryProvider.get().addCity(toronto, true);
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", "55488"));
        waitFor(() -> optionsDialog(activity) != null, 10_000);
        assertNotNull("the new city's options", optionsDialog(activity));
        assertTrue("Toronto's row is on screen", shown(list, "Toronto"));
        // Its second option makes it the notification's city.
        optionsDialog(activity).getView().findViewById(R.id.ly_nocation).performClick();
        assertEquals("55488", AppSettings.getSecondaryLocationKey());
    }

    /** With every city removed, the list's header row (location allowed) adds the device's location as a city. */
    @Test
    public void theHeaderRowAddsTheDeviceLocationOnceEveryCityIsRemoved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        LocationManagerActivity activity = openWithLondonAndParis();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "London") != null, 10_000);
        RecyclerView editList = removeInEditMode(activity, "Paris");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(editList, "London").findViewById(R.id.btn_remove).performClick();
        waitFor(() -> WeatherStore.getCityList().isEmpty(), 5_000);
        assertEquals(Arrays.asList(), WeatherStore.getCityList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_complete).performClick();
        waitFor(() -> list.isShown() && list.findViewHolderForAdapterPosition(0) != null, 5_000);
        assertEquals("the header row alone", 1, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> WeatherStore.getCityList().contains("-1"), 5_000);
        assertEquals(Arrays.asList("-1"), WeatherStore.getCityList());
    }

    private static AppComponent graph() {
        return (AppComponent) ((WeatherApp) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static boolean shown(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView location = list.getChildAt(i).findViewById(R.id.tv_location);
            if (location != null && name.contentEquals(location.getText())) return true;
        }
        return false;
    }

    private static CharSequence temperature(View row) {
        return ((TextView) row.findViewById(R.id.tv_temp)).getText();
    }

    private static LocationOptionsDialog optionsDialog(LocationManagerActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof LocationOptionsDialog && f.getView() != null) return (LocationOptionsDialog) f;
            }
        }
        return null;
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
