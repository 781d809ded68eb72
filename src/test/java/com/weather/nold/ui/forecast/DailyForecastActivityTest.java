/*
 * Exercises DailyForecastActivity under Robolectric in three cases that share one path: open()
 * starts the screen through its launcher from a bare host and builds it from the recorded intent,
 * then waitFor advances the main looper until the asynchronously loaded forecast has reached the
 * views. The list case checks the cap on days, the row formats and the offer button. The calendar
 * case finds the first visible calendar cell tagged with a day and checks the index its details
 * intent carries. The last case changes the location key before opening and checks the error
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import java.time.Duration;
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
 * The daily forecast screen as the home daily card opens it (DailyForecastActivity.Launcher with the location
 * under "data"), against the replacement weather API: the list page shows the days, capped at 30 for a user who
 * has not bought premium, with the 45-day offer button; on the calendar page a tapped day opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyForecastActivityTest {
    /**
     * Runs once before the class's tests so StubServer.shared() has been called before any request
     * is made.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }


    @Test
    public void londonsDailyListShowsThirtyOfTheFortyFiveDaysToAnUnpaidUser() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        DailyForecastActivity activity = open(london);

        // Waits for a non-empty adapter and laid-out children, since the first row is then read
        // straight from getChildAt(0).
        waitFor(() -> {
            RecyclerView days = activity.findViewById(R.id.recycler_view);
            return days != null && days.getAdapter() != null && days.getAdapter().getItemCount() > 0 && days.getChildCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertNotNull("the day list page", list);
        assertEquals("London", ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // With data loaded the pager is shown and the refresh button hidden; the refused-key test
        // expects the opposite.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_refresh).getVisibility());
        assertFalse("the user has not bought premium", VipStatus.isVip());
        // An unpaid user sees 30 of the 45 days, so the adapter holds exactly 30 items, not the
        // whole forecast.
        assertEquals("days shown of 45", 30, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        String date = ((TextView) row.findViewById(R.id.tv_date)).getText().toString();
        // A weekday name, a space and day/month with one or two digits each, e.g. "Tuesday 12/5".
        assertTrue("first day's date: " + date, date.matches("\\S+day \\d\\d?/\\d\\d?"));
        String high = ((TextView) row.findViewById(R.id.tv_day_temp)).getText().toString();
        // The high carries a leading arrow and a degree sign, e.g. "↑14°" or "↑-2°".
        assertTrue("first day's high: " + high, high.matches("↑-?\\d+°"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_get_45day).getVisibility());
    }

    @Test
    public void aTapOnACalendarDayOpensThatDaysDetails() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        DailyForecastActivity activity = open(london);
        // The toggle group becomes visible once the forecast has loaded, so it marks when the
        // calendar can be switched to.
        waitFor(() -> activity.findViewById(R.id.toggle_group).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.toggle_calendar).performClick();
        // The calendar fills its cells after the toggle, so the test waits until a visible cell
        // carries a day as its tag.
        waitFor(() -> firstDayWithForecast(activity) != null);
        View day = firstDayWithForecast(activity);
        assertNotNull("a calendar day with a forecast", day);
        day.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a day's details", details);
        assertEquals(com.weather.nold.ui.detail.WeatherDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The view model's loaded daily forecasts give each day's place; the intent's "data2" must
        // equal the index of the tapped cell's tag.
        java.util.List<?> days = new androidx.lifecycle.ViewModelProvider(activity).get(DailyForecastViewModel.class)
                .forecastResult.getValue().data.getDailyForecasts();
        assertEquals("the tapped day's place in the forecast", days.indexOf(day.getTag()), details.getIntExtra("data2", -1));
        // indexOf gives -1 when the tag is not in the list and getIntExtra gives -1 when "data2"
        // is absent, so the previous assertion alone could pass with both missing; this one rules
        // that out.
        assertTrue(details.getIntExtra("data2", -1) >= 0);
    }

    private static View firstDayWithForecast(DailyForecastActivity activity) {
        View calendar = activity.findViewById(R.id.calendar_view);
        // Returns null while the calendar view does not exist, so waitFor keeps polling.
        return calendar == null ? null : findTagged(calendar);
    }

    private static View findTagged(View view) {
        // Searches depth first, parent before children, and returns the first visible view tagged
        // with a DailyForecastItemBean; a hidden tagged view is skipped but its children are still
        // searched, and null means none was found.
        if (view.getTag() instanceof com.weather.nold.api.forecast.DailyForecastItemBean && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findTagged(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aKeyTheApiRefusesLeavesTheRefreshButtonInsteadOfAList() throws Exception {
        LocationBean london = repository().getLocationByKey("328328").blockingFirst();
        // The key is changed before open() so the screen's forecast request uses it; the test
        // expects that request to fail.
        london.setKey("999999999");
        DailyForecastActivity activity = open(london);

        // The end of loading is the signal: after a failure the refresh button must show, the
        // toggle group stay hidden and the pager have no adapter.
        waitFor(() -> activity.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_refresh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.toggle_group).getVisibility());
        assertNull("no day list", ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter());
    }

    private static WeatherRepository repository() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        return ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
    }

    /** Starts the screen the way the home daily card does and builds the activity from the started intent. */
    private static DailyForecastActivity open(LocationBean location) {
        // The host only provides a context whose shadow records the started intent; building from
        // that intent gives the screen exactly the launcher's extras.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DailyForecastActivity.Launcher.start(host, location);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the launcher started an activity", started);
        assertEquals(DailyForecastActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DailyForecastActivity.class, started).setup().get();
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
