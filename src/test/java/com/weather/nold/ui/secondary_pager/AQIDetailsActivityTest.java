/*
 * Checks the AQI details and forecast screens against StubServer data. Each test reads London (key
 * 328328) from the app's repository, fetches the current reading through
 * WeatherRepository.requestNetworkAqi and opens AQIDetailsActivity through its launch helper, then
 * waits for loading_view to go. Expected values come from that same AqiModel, so the test checks
 * display and mapping rather than fixed numbers; LEVELS and band turn categories and indexes into
 * level words. The forecast is checked through AqiHeaderAdapter's items. The reopen test depends
 * on the first opening having stored the forecast before the shared server is stopped.
 */
package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.location3.WeatherRepository;
import app.pager.AqiHeaderAdapter;
import app.pager.AqiHeaderItem;
import app.pager.AqiHourlyItem;
import app.util.DateFormatUtils;
import ui.expandable.ExpandableItem;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;
import stubs.server.WeatherModel;

/**
 * London's air quality as the home AQI card opens it (AQIDetailsActivity.launch with the current AQI under "data" and
 * the location under "data1"), against the replacement weather API: the index and its level, the pollutants, the
 * hourly curve; its forecast button opens the hourly AQI forecast list.
 */
@RunWith(RobolectricTestRunner.class)
public class AQIDetailsActivityTest {
    /** The level words of the six bands, in the order of the server's categories (WeatherModel.AQI_CATEGORIES). */
    private static final int[] LEVELS = {R.string.st_good, R.string.st_moderate, R.string.st_unhealthy_sensitive,
            R.string.st_unhealthy, R.string.st_very_unhealthy, R.string.st_hazardous};

    @BeforeClass
    public static void startServer() throws Exception {
        // The shared server starts once for the class, and every AQI and forecast request goes to
        // it.
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zeroing the static click time lets this test's first click through.
        lastClick.setLong(null, 0L);
    }

    @Test
    public void londonsIndexAndLevelShowAndTheForecastButtonOpensTheHourlyList() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The repository comes from the app's component, so the test reads through the same cache
        // and network path as the screens.
        WeatherRepository repository = repository();
        LocationBean london = repository.getLocationByKey("328328").blockingFirst();
        // The current AQI as the home screen's view model loads it for the card.
        AqiModel aqi = (AqiModel) WeatherRepository.requestNetworkAqi(repository, "328328", "aqi_328328,en,true").blockingFirst();
        AQIDetailsActivity activity = open(aqi, london);

        // loading_view goes GONE when the hourly request ends, whether it worked or not; the
        // refresh test waits on the same view.
        waitFor(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The header rounds the index, so 50.6 shows "51", while the forecast rows below truncate
        // it.
        assertEquals(String.valueOf(Math.round(aqi.getOverallPlumeLabsIndex())), text(activity, R.id.tv_api_value));
        // level maps the server's category string to its word and fails on a category it does not
        // know.
        assertEquals(app.getString(level(aqi)), text(activity, R.id.tv_api_title));
        RecyclerView pollutants = activity.findViewById(R.id.recycler_view);
        // The pollutant list has exactly one item per pollutant in the reading.
        assertEquals(aqi.getPollutants().size(), pollutants.getAdapter().getItemCount());
        assertTrue("the server names its pollutants", aqi.getPollutants().size() > 0);
        // The hourly curve loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.aqi_curve_view).getVisibility());
        // With the curve loaded, the refresh button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_refresh).getVisibility());

        // The forecast button (no interstitial is loaded) opens the hourly forecast of the same place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_aqi_forecast).performClick();
        // Robolectric records the started intent, and it is built into a real activity by hand
        // below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the forecast button started a screen", started);
        assertEquals(AQIForecastActivity.class.getName(), started.getComponent().getClassName());
        // The user chose the 24-hour clock in the app (the device keeps its 12-hour one).
        settings.AppSettings.setTimeFormat(1);
        AQIForecastActivity forecast = Robolectric.buildActivity(AQIForecastActivity.class, started).setup().get();
        waitFor(() -> {
            RecyclerView list = forecast.findViewById(R.id.recycler_view);
            // The list gets its adapter once the forecast has come.
            return list.getAdapter() != null && list.getChildCount() > 0;
        });
        RecyclerView list = forecast.findViewById(R.id.recycler_view);
        AqiHeaderAdapter adapter = (AqiHeaderAdapter) list.getAdapter();
        // Every hour sits under its day's heading, whose title is "day|date" in the location's zone.
        TimeZone zone = london.getTimeZone().getTimeZone();
        String day = null;
        int hours = 0;
        // A heading sets the current day, and every hour after it must fall on that day; an hour
        // before any heading would compare against null and fail.
        for (ExpandableItem item : adapter.getCurrentItems()) {
            if (item instanceof AqiHeaderItem) {
                day = ((AqiHeaderItem) item).title;
            } else {
                // The hour's time is in milliseconds, the unit the date helpers are given.
                long time = ((AqiHourlyItem) item).aqiModel.getEpochDateMillies();
                assertEquals(DateFormatUtils.getDayName(time, zone, 2) + "|" + DateFormatUtils.formatShortDate(time, zone), day);
                hours++;
            }
        }
        // Only the hourly items are counted; headings are left out of the 72.
        assertEquals("hours of the 72-hour forecast", 72, hours);
        // The list starts with the first day's heading, shown as "day date", then the current hour with its index and level.
        String[] firstDay = ((AqiHeaderItem) adapter.getCurrentItems().get(0)).title.split("\\|");
        assertEquals(firstDay[0] + " " + firstDay[1], ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        // The user scrolls to the first hour.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        AqiModel firstHour = ((AqiHourlyItem) adapter.getCurrentItems().get(1)).aqiModel;
        View hourRow = list.findViewHolderForAdapterPosition(1).itemView;
        // The row shows the index truncated, with the level word of its band (50.6 reads "50" and Good).
        int shown = (int) firstHour.getOverallPlumeLabsIndex();
        assertEquals(String.valueOf(shown), ((TextView) hourRow.findViewById(R.id.tv_aqi_value)).getText().toString());
        assertEquals(app.getString(LEVELS[band(shown)]), ((TextView) hourRow.findViewById(R.id.tv_aqi_des)).getText().toString());
        String time = ((TextView) hourRow.findViewById(R.id.tv_time)).getText().toString();
        // The pattern accepts "9:05" or "21:05", but not a time with an AM/PM suffix.
        assertTrue("the app's 24-hour clock: " + time, time.matches("\\d{1,2}:\\d{2}"));
    }

    @Test
    public void aKeyTheApiRefusesLeavesTheRefreshButtonInsteadOfTheCurve() throws Exception {
        WeatherRepository repository = repository();
        LocationBean london = repository.getLocationByKey("328328").blockingFirst();
        AqiModel aqi = (AqiModel) WeatherRepository.requestNetworkAqi(repository, "328328", "aqi_328328,en,true").blockingFirst();
        // The key is changed only after the current reading was fetched, so only the screen's
        // hourly request uses the refused key.
        london.setKey("999999999");
        AQIDetailsActivity activity = open(aqi, london);

        waitFor(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // When the hourly request fails, the refresh button shows and the curve is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_refresh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.aqi_curve_view).getVisibility());
        // The current reading that came with the card still shows.
        assertEquals(String.valueOf(Math.round(aqi.getOverallPlumeLabsIndex())), text(activity, R.id.tv_api_value));
    }

    /** The forecast opened again within the hour shows the stored one, with the server gone. */
    @Test
    public void theForecastReopenedWithinTheHourIsTheStoredOne() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        // The forecast screen is opened directly, with the location under "data", without going
        // through the details screen.
        Intent open = new Intent(app, AQIForecastActivity.class).putExtra("data", london);
        org.robolectric.android.controller.ActivityController<AQIForecastActivity> first = Robolectric.buildActivity(AQIForecastActivity.class, open).setup();
        // The adapter appears once the forecast has arrived, which is when the first opening is
        // expected to store it.
        waitFor(() -> ((RecyclerView) first.get().findViewById(R.id.recycler_view)).getAdapter() != null);
        // Destroying the first screen means the second one starts from nothing but what was
        // stored.
        first.pause().stop().destroy();
        // With the server stopped, only stored data can fill the second list.
        StubServer.stopShared();
        try {
            AQIForecastActivity again = Robolectric.buildActivity(AQIForecastActivity.class, open).setup().get();
            RecyclerView list = again.findViewById(R.id.recycler_view);
            // The wait ends on either outcome, a list from storage or the refresh button; the
            // assertions below tell which one happened.
            waitFor(() -> list.getAdapter() != null || again.findViewById(R.id.btn_refresh).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, again.findViewById(R.id.btn_refresh).getVisibility());
            // More than 72 items means the 72 hours plus at least one day heading.
            assertTrue(list.getAdapter().getItemCount() > 72);
        } finally {
            StubServer.shared();
        }
    }

    /** The level word of the band the server put the reading in. */
    private static int level(AqiModel model) {
        // indexOf returns -1 for a category not in AQI_CATEGORIES, and the assertion then fails
        // with that category in its message.
        int band = Arrays.asList(WeatherModel.AQI_CATEGORIES).indexOf(model.getCategory());
        assertTrue("category " + model.getCategory(), band >= 0);
        return LEVELS[band];
    }

    /** The band of a shown index: 0-50, 51-100, 101-150, 151-200, 201-300, and any other value the last. */
    private static int band(int index) {
        // The tops are inclusive: 50 gives band 0, 51 gives 1, 300 gives 4 and 301 gives 5; a
        // negative index matches no band and also gives 5.
        int[] tops = {50, 100, 150, 200, 300};
        for (int band = 0; band < tops.length; band++) {
            if (index >= 0 && index <= tops[band]) return band;
        }
        return tops.length;
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static WeatherRepository repository() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The repository comes from the app's generated component, the same one the screens use.
        return ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
    }

    /** Starts the screen the way the home AQI card does and builds the activity from the started intent. */
    private static AQIDetailsActivity open(AqiModel aqi, LocationBean location) {
        // A plain AppCompatActivity gives AQIDetailsActivity.launch an activity to start from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AQIDetailsActivity.launch(host, aqi, location);
        // Robolectric records the intent instead of launching it, and it is then built as the real
        // screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the card started an activity", started);
        assertEquals(AQIDetailsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AQIDetailsActivity.class, started).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        // Polls for up to 30 seconds of real time, running 200 ms of looper time per pass, and
        // returns silently on timeout.
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
