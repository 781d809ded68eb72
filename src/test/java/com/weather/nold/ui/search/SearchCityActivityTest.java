/*
 * Exercises city search through its own UI. Each test builds SearchCityActivity from an intent
 * whose boolean extras "data", "data1" and "data3" choose the entry path, types a prefix into
 * editQuery, waits in typeAndFind until a result row shows the exact name, and clicks that row.
 * The first test then confirms through AddLocationFragment's Add button and checks the result,
 * both city lists, the database and the current key. The second starts with London already saved
 * and checks that it only becomes current. waitFor pumps the main looper and sleeps until a
 * condition holds or a deadline passes.
 */
package com.weather.nold.ui.search;

import static org.junit.Assert.assertEquals;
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
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.forecast.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import adapters.AddLocationFragment;
import app.core.AppComponent;
import app.core.WeatherStore;

import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/**
 * City search as the locations screen opens it (LocationManagerFragment: main flow, ads allowed): typing a name
 * shows the replacement API's matching city, picking it opens the add-location preview, and Add stores the city.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCityActivityTest {

    /**
     * The debounced click helper keeps its last click time in a static; Robolectric restarts the clock for each test,
     * so a click time from an earlier test would swallow this test's clicks.
     */
    @Before
    public void forgetLastClick() throws Exception {
        java.lang.reflect.Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }
    @BeforeClass
    public static void startServer() throws Exception {
        // The shared server starts once for the class, and the search requests of both tests go to
        // it.
        StubServer.shared();
    }


    @Test
    public void typedCityIsShownAndAddingItSavesIt() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        SearchCityActivity activity = open(app, new Intent(app, SearchCityActivity.class)
                .putExtra("data", true).putExtra("data1", false).putExtra("data3", true));
        // "Pari" is only a prefix; the row is matched on the exact name "Paris".
        View paris = typeAndFind(activity, "Pari", "Paris");

        paris.performClick();
        // addDialog returns the preview only once its view exists, so this wait covers both the
        // transaction and its layout.
        waitFor(() -> addDialog(activity) != null, 10_000);
        AddLocationFragment dialog = addDialog(activity);
        assertNotNull("the add-location preview opens", dialog);
        // Waits up to 5 seconds for the Add button to become shown before asserting and clicking
        // it.
        waitFor(() -> dialog.getBinding().btnAdd.isShown(), 5_000);
        assertTrue("the add button shows for a city not saved yet", dialog.getBinding().btnAdd.isShown());
        dialog.getBinding().btnAdd.performClick();
        // Adding finishes the activity; isFinishing turns true as soon as finish has been called.
        waitFor(() -> activity.isFinishing(), 5_000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra "data" carries the added city's key, 623.
        assertEquals("623", shadowOf(activity).getResultIntent().getStringExtra("data"));
        // The key must be in both WeatherStore's list and AppSettings' list, which are read
        // separately.
        assertTrue(WeatherStore.getCityList().contains("623"));
        assertTrue("KEY_CITY_LIST " + settings.AppSettings.getCityList(), settings.AppSettings.getCityList().contains("623"));
        AppComponent graph = (AppComponent) app.generatedComponent();
        List<CityBean> stored = null;
        // The database write lands asynchronously, so the query is repeated every 50 ms for up to
        // 10 seconds; if no row arrives, stored stays empty and get(0) throws.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            stored = (List<CityBean>) graph.weatherDaoProvider.get().queryLocation("623").blockingFirst();
            if (!stored.isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals("Paris", stored.get(0).getLocalizedName());
        // Shortly after, the added city becomes the one home shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("623", settings.AppSettings.getCurrentLocationKey());
    }

    /** From the splash (no ad, no preview): a city already saved is not added again, it becomes the current one. */
    @Test
    public void choosingACityAlreadySavedMakesItCurrentWithoutAddingItTwice() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // Seeding 328328 as saved while the current key is "-1" makes a change of the current key
        // visible.
        WeatherStore.saveCityList(new ArrayList<>(Arrays.asList("328328")));
        settings.AppSettings.setCurrentLocationKey("-1");
        SearchCityActivity activity = open(app, new Intent(app, SearchCityActivity.class)
                .putExtra("data", false).putExtra("data1", false).putExtra("data3", false));
        // The row click alone should finish the activity, with no preview to confirm.
        typeAndFind(activity, "Lon", "London").performClick();
        // 200 ms of looper time lets the work posted by the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("328328", shadowOf(activity).getResultIntent().getStringExtra("data"));
        // The lists are compared whole, so a second copy of 328328 would fail both checks.
        assertEquals(Arrays.asList("328328"), WeatherStore.getCityList());
        assertEquals(Arrays.asList("328328"), settings.AppSettings.getCityList());
        assertEquals("328328", settings.AppSettings.getCurrentLocationKey());
    }

    private static SearchCityActivity open(WeatherApp app, Intent intent) {
        // setup runs create, start and resume, so the search box and lists exist when the activity
        // is returned.
        ActivityController<SearchCityActivity> controller = Robolectric.buildActivity(SearchCityActivity.class, intent).setup();
        return controller.get();
    }

    /** Types the query as the user does and waits for the result row showing the name. */
    private static View typeAndFind(SearchCityActivity activity, String query, String name) throws InterruptedException {
        // setText fires the text listeners as typing would, and those start the search.
        activity.getBinding().editQuery.setText(query);
        RecyclerView results = activity.findViewById(R.id.recycler_view_search);
        // Allows up to 20 seconds for the search request and the list's layout.
        waitFor(() -> row(results, name) != null, 20_000);
        View found = row(results, name);
        assertNotNull(name + " among the results", found);
        assertTrue("search list shown", results.isShown());
        // The result list must show while the popular list is hidden.
        assertTrue("popular list hidden", !activity.findViewById(R.id.recycler_view_hot).isShown());
        return found;
    }

    private static AddLocationFragment addDialog(SearchCityActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment whose view is still null is skipped, so a caller never gets a preview
            // that is not laid out.
            if (f instanceof AddLocationFragment && f.getView() != null) return (AddLocationFragment) f;
        }
        return null;
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without tv_location are skipped by the null check, and contentEquals compares
            // against the shown CharSequence directly.
            TextView location = list.getChildAt(i).findViewById(R.id.tv_location);
            if (location != null && name.contentEquals(location.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Returns silently on timeout; the callers' assertions do the failing.
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
