/*
 * Drives the hourly flow end to end under Robolectric: the repository supplies the location, the
 * navigator's intent from a bare host activity builds HourlyForecastActivity, a tap on the second
 * hour row yields the intent that builds HourlyDetailsActivity, and that screen's page 1 is
 * checked against the texts read from the row. Each stage waits through waitFor for the views the
 * next step reads, so the steps must run in this order. The row's time, temperature and
 * description are read before the tap because they are the values the details page must show.
 */
package com.weather.nold.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.forecast.HourlyForecastActivity;

import java.time.Duration;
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
 * An hour's details as the hourly forecast list opens them: the user opens London's hourly forecast (as the
 * home hourly card does), taps the second hour's row, and the details screen started by that tap shows that
 * hour's page (its time in the selected tab, its temperature and conditions), against the replacement weather API.
 */
@RunWith(RobolectricTestRunner.class)
public class HourlyDetailsActivityTest {
    /**
     * Runs once before the class's test so that StubServer.shared() has been called before the
     * repository or any activity makes a request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void tappingAnHourInTheHourlyListShowsThatHoursDetails() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        // The host only serves as the context the navigator starts from; its shadow records the
        // started intent, and building the screen from that intent gives it exactly the
        // navigator's extras.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HourlyForecastActivity.HourlyForecastNavigator.start(host, london);
        HourlyForecastActivity hourly = Robolectric.buildActivity(HourlyForecastActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = hourly.findViewById(R.id.recycler_view);
        // The forecast reaches the list asynchronously, so the test waits for an adapter and
        // laid-out children before scrolling.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Each day's hours follow the day's header (the next day's comes after the first hour when it is the day's
        // last): the user scrolls to the second hour's row.
        View row = null;
        // Starts at position 1 and counts only rows that have a tv_time view, taking the second:
        // header, hour, hour gives position 2, while header, hour, next day's header, hour gives
        // position 3. Each position is scrolled to and the looper idled so its view holder is
        // bound before it is read.
        for (int position = 1, hours = 0; row == null; position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            if (item.findViewById(R.id.tv_time) != null && ++hours == 2) row = item;
        }
        String rowTime = ((TextView) row.findViewById(R.id.tv_time)).getText().toString();
        String rowTemp = ((TextView) row.findViewById(R.id.tv_temp)).getText().toString();
        String rowDesc = ((TextView) row.findViewById(R.id.tv_desc)).getText().toString();
        // Accepts either clock format, since this test sets none.
        assertTrue("an hour row: " + rowTime, rowTime.matches("\\d{1,2} [AP]M|\\d{1,2}:00"));

        row.performClick();
        // Idles 500 ms of looper time so the click's posted work has run and the started intent is
        // recorded on the hourly activity's shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(hourly).getNextStartedActivity();
        assertNotNull("the tap started the details screen", started);
        assertEquals(HourlyDetailsActivity.class.getName(), started.getComponent().getClassName());
        HourlyDetailsActivity details = Robolectric.buildActivity(HourlyDetailsActivity.class, started).setup().get();
        // Page 1 is the tapped hour; its fragment and view exist only once the details screen has
        // bound its pager.
        waitFor(() -> page(details, 1) != null && page(details, 1).getView() != null);

        assertEquals("London", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("the tapped hour's page", 1, ((ViewPager2) details.findViewById(R.id.view_pager)).getCurrentItem());
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        assertEquals("the tapped hour's tab", 1, tabs.getSelectedTabPosition());
        assertEquals(rowTime, ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_time)).getText().toString());
        View page = page(details, 1).getView();
        String temp = ((TextView) page.findViewById(R.id.tv_temp)).getText().toString();
        // The page shows the row's temperature text followed by a unit letter, e.g. row "12°"
        // gives "12°C" or "12°F"; quoting keeps the degree sign and any minus literal.
        assertTrue("page temperature " + temp + " is the row's " + rowTemp, temp.matches(java.util.regex.Pattern.quote(rowTemp) + "[CF]"));
        assertEquals(rowDesc, ((TextView) page.findViewById(R.id.tv_weather_desc)).getText().toString());
        // The hour's value rows are listed on the card in a colour that stands out from the card's.
        RecyclerView values = page.findViewById(R.id.recycler_view);
        assertTrue("the hour's values are listed", values.getChildCount() > 0);
        int card = ((com.google.android.material.card.MaterialCardView) page.findViewById(R.id.card_view)).getCardBackgroundColor().getDefaultColor();
        // A title drawn in the card's own background colour would not show, so the two colours
        // must differ.
        assertNotEquals(card, ((TextView) values.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    /**
     * Finds a pager page by its "f" + position fragment tag; null until that fragment has been
     * added, which is why callers wait on it.
     */
    private static Fragment page(HourlyDetailsActivity details, int position) {
        return details.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * The cast requires the Robolectric application to be WeatherApp; the repository comes from
     * its AppComponent's weatherRepositoryProvider.
     */
    private static WeatherRepository repository() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        return ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
    }

    /**
     * Polls for up to 30 s of wall time: each round advances the main looper by 200 ms so posted
     * and delayed work runs, then sleeps 20 ms so background threads can deliver results. It
     * returns silently on timeout, leaving the following assertions to report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
