/*
 * Drives the daily flow end to end under Robolectric: the repository supplies the location, the
 * launcher's intent from a bare host builds DailyForecastActivity, a tap on the second day row
 * yields the intent that builds WeatherDetailsActivity, and its page 1 is checked against that row
 * and against the day list the intent carries under "data". Each stage waits through waitFor for
 * the views the next step reads, so the order is fixed. The row's date and high are read before
 * the tap because they are the values the page must show.
 */
package com.weather.nold.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weather.nold.WeatherApp;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.location3.WeatherRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * A day's details as the daily forecast list opens them: the user opens London's daily forecast (as the home
 * daily card does), taps the second day's row, and the details screen started by that tap shows that day's
 * page (high, low and day/night phrases of the tapped day), against the replacement weather API.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsActivityTest {
    /**
     * Runs once before the class's test so that StubServer.shared() has been called before any
     * request is made.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void tappingADayInTheDailyListShowsThatDaysDetails() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DailyForecastActivity.Launcher.start(host, london);
        // Building from the recorded intent gives the screen exactly the extras the launcher put.
        DailyForecastActivity daily = Robolectric.buildActivity(DailyForecastActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            RecyclerView days = daily.findViewById(R.id.recycler_view);
            return days != null && days.getChildCount() > 0;
        });
        // The user scrolls to the second day's row.
        RecyclerView days = daily.findViewById(R.id.recycler_view);
        // Scrolling and idling bind the view holder at position 1 before it is read; without the
        // idle it could still be null.
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = days.findViewHolderForAdapterPosition(1).itemView;
        String rowDate = ((TextView) row.findViewById(R.id.tv_date)).getText().toString();
        String rowHigh = ((TextView) row.findViewById(R.id.tv_day_temp)).getText().toString();

        row.performClick();
        // Idles 500 ms of looper time so the click's posted work has run and the started intent is
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(daily).getNextStartedActivity();
        assertNotNull("the tap started the details screen", started);
        assertEquals(WeatherDetailsActivity.class.getName(), started.getComponent().getClassName());
        WeatherDetailsActivity details = Robolectric.buildActivity(WeatherDetailsActivity.class, started).setup().get();
        ViewPager2 pager = details.findViewById(R.id.view_pager);
        // The page at position 1 exists only after the details screen has bound its pager, so the
        // test waits for its fragment and view.
        waitFor(() -> page(details, 1) != null && page(details, 1).getView() != null);

        assertEquals("London", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("the tapped day's page", 1, pager.getCurrentItem());
        View page = page(details, 1).getView();
        String high = ((TextView) page.findViewById(R.id.tv_day_temp)).getText().toString();
        String low = ((TextView) page.findViewById(R.id.tv_night_temp)).getText().toString();
        String dayPhrase = ((TextView) page.findViewById(R.id.tv_day_weather_desc)).getText().toString();
        String nightPhrase = ((TextView) page.findViewById(R.id.tv_night_weather_desc)).getText().toString();
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals("the tapped day's tab", 1, tabs.getSelectedTabPosition());
        String tabDate = ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_time)).getText().toString();
        // The row's date is a weekday, a space and the date, e.g. "Tuesday 12/5"; the part after
        // the first space is compared with the tab's date as numbers, so "12/05" and "12/5" match.
        assertEquals("tab " + tabDate + " is the row's day " + rowDate, dayAndMonth(rowDate.substring(rowDate.indexOf(' ') + 1)), dayAndMonth(tabDate));
        // The row marks the high with an arrow, e.g. "↑14°", which the page does not show, so the
        // arrow is stripped before comparing.
        assertEquals("the page's high is the tapped row's", rowHigh.replace("↑", ""), high);
        // Index 1 of the list the screen was started with is the tapped day, matching the pager
        // position asserted above, so its day and night long phrases are the page's expected
        // texts.
        List<DailyForecastItemBean> sent = started.getParcelableArrayListExtra("data", DailyForecastItemBean.class);
        DailyForecastItemBean day = sent.get(1);
        assertEquals(day.getDay().getLongPhrase(), dayPhrase);
        assertEquals(day.getNight().getLongPhrase(), nightPhrase);
        // The row read gives no low to compare, so only its shape is checked: a whole number,
        // maybe negative, with a degree sign, e.g. "-3°".
        assertTrue("low: " + low, low.matches("-?\\d+°"));
    }

    /** A "12/05" or "12/5" date as its two numbers (row and tab order them by the same date setting). */
    private static List<Integer> dayAndMonth(String date) {
        // Fails unless the text has exactly one slash; parseInt then drops leading zeros, so
        // "12/05" and "12/5" both give [12, 5].
        String[] parts = date.split("/");
        assertEquals("a date: " + date, 2, parts.length);
        return java.util.Arrays.asList(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /**
     * Finds a pager page by its "f" + position fragment tag; null until that fragment has been
     * added.
     */
    private static Fragment page(WeatherDetailsActivity details, int position) {
        return details.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static WeatherRepository repository() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        return ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
    }

    /**
     * Polls for up to 30 s of wall time, advancing the main looper by 200 ms and sleeping 20 ms
     * per round so background results can arrive; on timeout it returns and the later assertions
     * fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
