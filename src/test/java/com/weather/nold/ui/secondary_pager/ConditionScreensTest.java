package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.api.current.CurrentConditionBean;
import com.google.android.material.tabs.TabLayout;
import com.weather.nold.api.forecast.AirAndPollenBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.FragmentAllergyBinding;
import com.weather.nold.forecast.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.core.Resource;
import app.location3.WeatherRepository;
import app.util.NumberFormatter;
import app.pager.AlertDetailFragment;
import app.pager.AllergyFragment;
import settings.AppSettings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * The condition screens the home cards open (wind, humidity, UV, visibility, precipitation, sun and moon,
 * allergy, minute cast, one alert's page and the alert list), each started the way its card starts it (its
 * launcher, or the card's intent) with London's data as the home screen's view model holds it (current
 * conditions with details, 24 hours, 10 days), against the replacement weather API; each asserts a London value
 * the screen shows. Rows are bound through the screen's own adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionScreensTest {
    private static final String LONDON = "328328";

    private LocationBean london;
    private CurrentConditionBean current;
    private List<HourlyForecastBean> hours;
    private List<DailyForecastItemBean> days;
    private AppCompatActivity host;
    private WeatherRepository repository;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void loadLondon() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        repository = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
        london = repository.getLocationByKey(LONDON).blockingFirst();
        current = success(repository.getCurrentCondition(LONDON, true));
        hours = success(repository.getHourlyForecast(LONDON, 24, true));
        days = ((DailyForecastBean) success(repository.getDailyForecast(LONDON, 10, true))).getDailyForecasts();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void windShowsLondonsHourlyWindSpeed() throws Exception {
        WindActivity.Launcher.start(host, current, (List) hours, (List) days, london);
        WindActivity activity = started(WindActivity.class);
        assertEquals(hours.size(), activity.getBinding().recyclerView1.getAdapter().getItemCount());
        View row = row(activity.getBinding().recyclerView1, 0);
        assertEquals(Math.round(hours.get(0).getWind().getSpeedByKmh()) + " km/h", text(row, R.id.tv_wind));
        assertEquals(hours.get(0).getWind().getDirectionName(), text(row, R.id.tv_wind_direction));
        assertEquals(days.size(), activity.getBinding().recyclerView.getAdapter().getItemCount());
        // The hours stand side by side under the chart, 64dp each as the chart counts an hour.
        RecyclerView hourColumns = activity.getBinding().recyclerView1;
        assertTrue("hours side by side", hourColumns.getChildCount() > 1);
        assertEquals(Math.round(64 * activity.getResources().getDisplayMetrics().density), hourColumns.getChildAt(0).getWidth());
    }

    @Test
    public void humidityShowsLondonsHourlyHumidityAndDewPoint() throws Exception {
        HumidityActivity.Launcher.start(host, current, (List) hours, london);
        HumidityActivity activity = started(HumidityActivity.class);
        assertEquals(hours.size(), activity.getBinding().recyclerView1.getAdapter().getItemCount());
        View row = row(activity.getBinding().recyclerView1, 0);
        assertEquals(hours.get(0).getRelativeHumidity() + "%", text(row, R.id.tv_progress));
        assertEquals(hours.size(), activity.getBinding().recyclerView2.getAdapter().getItemCount());
    }

    @Test
    public void uvIndexShowsLondonsDailyIndex() throws Exception {
        UvIndexActivity.Companion.start(host, current, hours, days, london);
        UvIndexActivity activity = started(UvIndexActivity.class);
        assertEquals(days.size(), activity.getBinding().recyclerView.getAdapter().getItemCount());
        View row = row(activity.getBinding().recyclerView, 0);
        DailyForecastItemBean today = days.get(0);
        assertEquals(today.getUvIndex().getCategory() + "(" + today.getUvIndex().getValue() + ")", text(row, R.id.tv_uv_value));
    }

    @Test
    public void visibilityShowsLondonsHourlyDistance() throws Exception {
        VisibilityActivity.Companion.start(host, current, hours, london);
        VisibilityActivity activity = started(VisibilityActivity.class);
        assertEquals(hours.size(), activity.getBinding().recyclerView.getAdapter().getItemCount());
        View row = row(activity.getBinding().recyclerView, 0);
        // An English device gets miles on the first start (WeatherApp); the API sends kilometres.
        assertEquals(1, AppSettings.getDistanceUnit());
        float km = Float.parseFloat(hours.get(0).getVisibility().getValue());
        assertEquals(String.format(Locale.getDefault(), "%.1f Mile", km * 0.6213712f), text(row, R.id.tv_visibility_value));
    }

    @Test
    public void precipitationShowsLondonsHourlyChance() throws Exception {
        PrecipitationActivity.Launcher.start(host, current, (List) hours, (List) days, london);
        PrecipitationActivity activity = started(PrecipitationActivity.class);
        assertEquals(hours.size(), activity.getBinding().recyclerView2.getAdapter().getItemCount());
        View row = row(activity.getBinding().recyclerView2, 0);
        assertEquals(hours.get(0).getPrecipitationProbability() + "%", text(row, R.id.tv_progress));
        assertEquals(days.size(), activity.getBinding().recyclerView3.getAdapter().getItemCount());
        // The summary names each span's hours and its amount in the first start's unit (inches in the US).
        assertTrue(text(row(activity.getBinding().recyclerView1, 0), R.id.tv_title).matches("Past 1 h: [0-9.]+ in"));
        assertTrue(text(row(activity.getBinding().recyclerView1, 6), R.id.tv_title).matches("Past 24 h: [0-9.]+ in"));
    }

    @Test
    public void sunAndMoonShowsLondonsSunrise() throws Exception {
        host.startActivity(new Intent(host, SunMoonActivity.class).putExtra("data", london));
        SunMoonActivity activity = started(SunMoonActivity.class);
        waitFor(() -> activity.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.getBinding().recyclerView.getVisibility());
        assertEquals("no retry button over the loaded days", View.GONE, activity.getBinding().btnRefresh.getVisibility());
        View row = row(activity.getBinding().recyclerView, 0);
        assertTrue("sunrise: " + text(row, R.id.tv_sun_rise), text(row, R.id.tv_sun_rise).matches("\\d\\d?:\\d\\d( [AP]M)?"));
        // The moon's phase, named from the API's phase of each day: a week's days show more than one.
        java.util.Set<String> phases = new java.util.HashSet<>();
        int days = Math.min(8, activity.getBinding().recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < days; i++) phases.add(text(row(activity.getBinding().recyclerView, i), R.id.tv_moon_phase));
        assertTrue("moon phases of " + days + " days: " + phases, days == 8 && phases.size() > 1);
    }

    @Test
    public void sunPathWrappedInAScrollingColumnTakesItsOwnSize() {
        // A scroll view hands its child an unspecified height and, for wrap_content, an at-most width.
        android.widget.ScrollView scroll = new android.widget.ScrollView(host);
        com.weather.nold.customview.SunRiseView sun = new com.weather.nold.customview.SunRiseView(host, null);
        scroll.addView(sun, new android.view.ViewGroup.LayoutParams(-2, -2));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        assertEquals((int) (300 * density + 0.5f), sun.getMeasuredWidth());
        assertEquals((int) sun.viewHeight, sun.getMeasuredHeight());
        assertTrue("height " + sun.viewHeight, sun.viewHeight > 150 * density);
        assertTrue("horizon angle " + sun.horizonAngle, !Float.isNaN(sun.horizonAngle) && sun.arcRadius > 0);
    }

    @Test
    public void allergyShowsLondonsPollenTabs() throws Exception {
        host.startActivity(new Intent(host, AllergyActivity.class)
                .putParcelableArrayListExtra("data", new ArrayList<>(days)).putExtra("data1", london));
        AllergyActivity activity = started(AllergyActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Tree", tabs.getTabAt(0).getText().toString());
        assertEquals("Grass", tabs.getTabAt(3).getText().toString());
        // Each allergen page lists the first seven days with London's category for that allergen.
        AllergyFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllergyFragment && fragment.getView() != null) page = (AllergyFragment) fragment;
        }
        assertNotNull("an allergen page", page);
        RecyclerView week = FragmentAllergyBinding.bind(page.requireView()).rvAllergy1;
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(pollen(days.get(0), page.allergyType).getCategory(), text(row(week, 0), R.id.tv_value));
    }

    @Test
    public void minuteCastShowsLondonsNextMinutes() throws Exception {
        TortaTorBean minutes = londonsMinutes();
        TortaTorActivity activity = openMinuteCast(minutes, hours.subList(0, 4));
        assertEquals(minutes.getSummary().getLongPhrase(), ((TextView) activity.findViewById(R.id.tv_phrase)).getText().toString());
        assertEquals(minutes.getIntervals().get(0).getShortPhrase(), ((TextView) activity.findViewById(R.id.tv_precip_des)).getText().toString());
        // The chart shows a 4dp column a minute, the width the screen counts its columns by.
        RecyclerView chart = activity.findViewById(R.id.recycler_view);
        assertTrue("columns side by side", chart.getChildCount() > 1);
        assertEquals(Math.round(4 * activity.getResources().getDisplayMetrics().density), chart.getChildAt(0).getWidth());
        String temp = ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString();
        // The temperature of the minute's hour, or the current one, in the first start's unit (°F in the US).
        assertEquals(1, AppSettings.getTempUnit());
        assertTrue("temperature: " + temp, temp.matches("-?\\d+ºF"));
    }

    /** A card with fewer than four hours to hand on (none when the hourly forecast is empty) still opens the minute cast. */
    @Test
    public void minuteCastOpensWithFewerThanFourHours() throws Exception {
        TortaTorActivity activity = openMinuteCast(londonsMinutes(), hours.subList(0, 2));
        String temp = ((TextView) activity.findViewById(R.id.tv_temp)).getText().toString();
        assertTrue("temperature: " + temp, temp.matches("-?\\d+ºF"));
    }

    /** A column that scrolling binds to another minute is drawn again: its new value and type show. */
    @Test
    public void minuteCastColumnsRedrawWhenRebound() throws Exception {
        TortaTorActivity activity = openMinuteCast(londonsMinutes(), hours.subList(0, 4));
        RecyclerView chart = activity.findViewById(R.id.recycler_view);
        com.weather.nold.customview.MinuteItemView column = chart.getChildAt(0).findViewById(R.id.view_progress);
        shadowOf(column).clearWasInvalidated();
        column.setProgressValue(column.getProgressValue() + 10);
        assertTrue("redrawn for the new value", shadowOf(column).wasInvalidated());
        shadowOf(column).clearWasInvalidated();
        column.setType((column.getType() + 1) % 4);
        assertTrue("redrawn for the new type", shadowOf(column).wasInvalidated());
    }

    /** London's minute cast, as the home view model asks for it: by its position to four places, one-minute steps. */
    private TortaTorBean londonsMinutes() {
        String position = NumberFormatter.format((float) london.getGeoPosition().getLatitude(), 4) + ","
                + NumberFormatter.format((float) london.getGeoPosition().getLongitude(), 4);
        return (TortaTorBean) WeatherRepository.requestNetworkTortaTor(repository, position,
                "Minutes_" + position + "1minutetrue").blockingFirst();
    }

    /** Opens the minute cast as a current card does, handing on these of the hourly forecast's first hours. */
    private TortaTorActivity openMinuteCast(TortaTorBean minutes, List<HourlyForecastBean> shown) throws Exception {
        DailyForecastItemBean today = days.get(0);
        TortaTorActivity.Launcher.launch(host, minutes, today.getSun().getEpochRiseMillies(), today.getSun().getEpochSetMillies(),
                london, current, shown);
        return started(TortaTorActivity.class);
    }

    @Test
    public void oneAlertOpensItsDetailPage() throws Exception {
        // 2026-01-08 01:00 UTC: the replacement API forecasts London gusts of 36 km/h in the next hour, its only alert.
        List<AlertBean> alerts = alertsAt(1767834000L);
        assertEquals(1, alerts.size());
        // The current card opens a single alert's page at index 0.
        WeatherAlertActivity.Companion.start(0, host, london, alerts);
        WeatherAlertActivity activity = started(WeatherAlertActivity.class);
        AlertDetailFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AlertDetailFragment && fragment.getView() != null) page = (AlertDetailFragment) fragment;
        }
        assertNotNull("the alert's page", page);
        assertEquals("Wind Advisory", alerts.get(0).getDescriptionString());
        // The page names the alert's area (London's, England) and its summary for it.
        List<String> shown = texts(page.requireView());
        assertTrue("page: " + shown, shown.contains("England"));
        assertTrue("page: " + shown, shown.contains("Wind Advisory for England until 2026-01-08T03:00:00+00:00"));
    }

    @Test
    public void severalAlertsOpenTheirList() throws Exception {
        // 2026-03-19 14:00 UTC: London's next 24 hours bring gusts of 36 km/h and 5 mm/h of rain, two alerts.
        List<AlertBean> alerts = alertsAt(1773928800L);
        assertEquals(2, alerts.size());
        AlertListActivity.Launcher.start(host, london, alerts);
        AlertListActivity activity = started(AlertListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 2; i++) titles.add(text(row(list, i), R.id.tv_alert_title));
        assertEquals(Arrays.asList("Wind Advisory", "Heavy Rain Warning"), titles);

        // The second alert tapped opens the alert pages at that alert, named above its page.
        ((app.pager.AlertAdapter) list.getAdapter()).getOnItemClick().invoke(alerts.get(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        WeatherAlertActivity pages = Robolectric.buildActivity(WeatherAlertActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Heavy Rain Warning", ((TextView) pages.findViewById(R.id.tv_description)).getText().toString());
    }

    /** The details card's dew point row opens this dialog (SecondaryDialogOpener): its chart follows the hours. */
    @Test
    public void theDewPointChartScrollsWithItsHours() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("data", london);
        args.putParcelableArrayList("data1", new ArrayList<>(hours));
        app.weather.detail.DewpointDialog dialog = dialogs.DialogShower.show(app.weather.detail.DewpointDialog.class,
                host.getSupportFragmentManager(), null, null, args, 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = dialog.getBinding().recyclerView;
        assertEquals(hours.size(), list.getAdapter().getItemCount());

        list.scrollBy(300, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int offset = list.computeHorizontalScrollOffset();
        assertTrue("the hours scrolled", offset > 0);
        assertEquals(-offset, dialog.getBinding().viewHoursChart.getTranslationX(), 0.5f);
    }

    /** London's alerts as the replacement API answers at the given time (epoch seconds). */
    private List<AlertBean> alertsAt(long epochSeconds) {
        System.setProperty("stub.time", Long.toString(epochSeconds));
        try {
            return success(repository.getAlerts(LONDON, false));
        } finally {
            System.clearProperty("stub.time");
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    private static AirAndPollenBean pollen(DailyForecastItemBean day, String name) {
        for (AirAndPollenBean bean : day.getAirAndPollen()) {
            if (name.equals(bean.getName())) return bean;
        }
        throw new AssertionError("no " + name + " in " + day.getAirAndPollen());
    }

    private static <T> T success(io.reactivex.Observable<? extends Resource<?>> source) {
        Resource<?> resource = source.filter(r -> r.status == Resource.Status.SUCCESS).blockingFirst();
        return (T) resource.data;
    }

    private <A extends Activity> A started(Class<A> type) throws InterruptedException {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the launcher started an activity", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Binds the list's row at the position through the screen's own adapter, as the list does. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
