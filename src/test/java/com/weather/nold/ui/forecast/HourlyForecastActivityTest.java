/*
 * Exercises HourlyForecastActivity under Robolectric: open() starts it through its navigator from
 * a bare host and builds it from the recorded intent, and waitFor advances the main looper until
 * the forecast has reached the list. The main test sets the unit and clock, reads the first three
 * hour rows while scrolling, then compares them with the repository's forecast for the same key:
 * the hour of day in London time through hourOf, and the temperature in either unit. The second
 * test changes the key before opening and checks the error state. hourRows tells hour rows from
 * day headers for both.
 */
package com.weather.nold.ui.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import com.weather.nold.api.forecast.HourlyForecastBean;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.VipStatus;
import app.location3.WeatherRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The hourly forecast screen as the home hourly card's "more" button opens it
 * (HourlyForecastActivity.HourlyForecastNavigator with the location under "data"), against the replacement
 * weather API: the list shows London's hours, each row with its time and temperature.
 */
@RunWith(RobolectricTestRunner.class)
public class HourlyForecastActivityTest {
    /**
     * Runs once before the class's tests so StubServer.shared() has been called before any request
     * is made.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void londonsHoursShowTheirTimeAndTemperature() throws Exception {
        // A user of degrees Celsius who chose the 24-hour clock: the hours follow the clock chosen, not the unit.
        settings.AppSettings.setTemperatureUnit(0);
        settings.AppSettings.setTimeFormat(1);
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        HourlyForecastActivity activity = open(london);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for at least one row with a time, since day headers alone do not count.
        waitFor(() -> !hourRows(list).isEmpty());
        assertEquals("London", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_refresh).getVisibility());
        // An unpaid user gets 72 hours (under 3 or 4 day headers), not 120, and the offer of the 120-hour forecast.
        assertFalse("the user has not bought premium", VipStatus.isVip());
        int items = list.getAdapter().getItemCount();
        // 72 hours fall under 3 day headers when the first hour starts a day and under 4
        // otherwise; e.g. a first hour at 15:00 gives 9 + 24 + 24 + 15 hours under 4 headers, 76
        // items.
        assertTrue("72 hours in day sections: " + items, items >= 72 + 3 && items <= 72 + 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_get_120hour).getVisibility());

        // The user scrolls down the list and reads the first hours, each row once.
        Map<Integer, String[]> seen = new TreeMap<>();
        // Scrolls 150 px per round for at most 20 rounds, stopping once three positions are read.
        // The TreeMap keys rows by adapter position so values come back in list order, and
        // putIfAbsent keeps a row's first reading when it stays on screen across rounds.
        for (int i = 0; i < 20 && seen.size() < 3; i++) {
            for (View row : hourRows(list)) {
                seen.putIfAbsent(list.getChildAdapterPosition(row), new String[] {
                        ((TextView) row.findViewById(R.id.tv_time)).getText().toString(),
                        ((TextView) row.findViewById(R.id.tv_temp)).getText().toString()});
            }
            list.scrollBy(0, 150);
            // Idling lets the scroll lay out and bind the newly visible rows before the next round
            // reads them.
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> times = new ArrayList<>();
        List<String> temps = new ArrayList<>();
        for (String[] row : seen.values()) {
            times.add(row[0]);
            temps.add(row[1]);
        }
        assertTrue("hours read: " + times, times.size() >= 3);
        // Every time read must be in 24-hour form, following the clock setting though Celsius was
        // also chosen.
        assertTrue("24-hour times: " + times, times.stream().allMatch(time -> time.matches("\\d{1,2}:00")));

        // The rows are London's forecast hours, in order: the first is the API's first hour in London's time.
        List<HourlyForecastBean> hours = repository().getHourlyForecast("328328", 72, true, true, false).blockingFirst().data;
        assertNotNull("the screen's forecast is in the cache", hours);
        for (int i = 0; i < 3; i++) {
            HourlyForecastBean hour = hours.get(i);
            // The expected hour is the hour's epoch time in Europe/London, e.g. 14:00 UTC in
            // summer gives 15, which hourOf must read from the row.
            int expectedHour = ZonedDateTime.ofInstant(Instant.ofEpochMilli(hour.getEpochDateMillies()), ZoneId.of("Europe/London")).getHour();
            assertEquals("row " + i + " of " + times, expectedHour, hourOf(times.get(i)));
            // Both rounded values are accepted, e.g. 11.6 °C and 52.9 °F give "12°" or "53°", so
            // the check holds whichever unit the row shows.
            Set<String> either = new HashSet<>(Arrays.asList(Math.round(hour.getTempC()) + "°", Math.round(hour.getTempF()) + "°"));
            assertTrue("row " + i + " temperature " + temps.get(i) + " of " + either, either.contains(temps.get(i)));
        }
    }

    @Test
    public void aKeyTheApiRefusesLeavesTheRefreshButtonInsteadOfAList() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        // The key is changed before open() so the screen's request uses it; the test expects that
        // request to fail.
        london.setKey("999999999");
        HourlyForecastActivity activity = open(london);

        waitFor(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_refresh).getVisibility());
        // After a failed load the list must have no adapter, so no hour rows exist.
        assertNull("no hour list", ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
    }

    /** The hour of day of a row's time, shown as "15:00" or "3 PM". */
    private static int hourOf(String time) {
        // Tries the 24-hour form first; "15:00" gives 15.
        Matcher h24 = Pattern.compile("(\\d{1,2}):00").matcher(time);
        if (h24.matches()) return Integer.parseInt(h24.group(1));
        Matcher h12 = Pattern.compile("(\\d{1,2}) ([AP]M)").matcher(time);
        assertTrue("a time of day: " + time, h12.matches());
        // "3 PM" gives 3 % 12 + 12 = 15, "12 AM" gives 0 and "12 PM" gives 12; any other text
        // fails the assertion above.
        return Integer.parseInt(h12.group(1)) % 12 + (h12.group(2).equals("PM") ? 12 : 0);
    }

    private static List<View> hourRows(RecyclerView list) {
        // Keeps only laid-out children with a non-empty tv_time, which leaves out day headers; the
        // result covers only the rows on screen now.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView time = child.findViewById(R.id.tv_time);
            if (time != null && time.getText().length() > 0) rows.add(child);
        }
        return rows;
    }

    private static WeatherRepository repository() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        return ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
    }

    /** Starts the screen the way the home hourly card does and builds the activity from the started intent. */
    private static HourlyForecastActivity open(LocationBean location) {
        // The host only provides a context whose shadow records the started intent; building from
        // that intent gives the screen exactly the navigator's extras.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HourlyForecastActivity.HourlyForecastNavigator.start(host, location);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the navigator started an activity", started);
        assertEquals(HourlyForecastActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(HourlyForecastActivity.class, started).setup().get();
    }

    /**
     * Polls for up to 30 s of wall time, advancing the main looper by 200 ms and sleeping 20 ms
     * per round; on timeout it returns and the later assertions fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
