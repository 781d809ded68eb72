/*
 * Checks the widget update pipeline end to end. Widgets are placed through ShadowAppWidgetManager
 * and given a city through a configure screen or AppSettings. An update is then set off through
 * the scheduler or the provider's own onUpdate, and the main looper is polled until the
 * RemoteViews show data. Expected values are read from the weather repository for the same city
 * key, so the tests do not depend on the stub server's exact figures. resetStatics is public
 * because WidgetConfigScreensTest shares it.
 */
package com.weather.nold.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.LocationConfigActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import androidx.work.impl.WorkManagerImpl;

import app.core.AppComponent;
import app.widget.WidgetUpdateScheduler;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import stubs.server.StubServer;

/**
 * A home-screen widget placed and set to a city through its configure screen: the scheduler's WidgetsUpdateWorker
 * (WorkManager with the app's worker factory) fetches the city's weather from the replacement API and the widget's
 * RemoteViews show it; one for the device's location records the city it found; every other kind of widget placed shows the main city's weather; the settings can hide their
 * refresh button.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdateTest {
    /**
     * City keys served by the stub server; the tests expect them displayed as "New York" and
     * "Tokyo".
     */
    private static final String NEW_YORK = "349727";
    private static final String TOKYO = "226396";
    @BeforeClass
    public static void startServers() throws Exception {
        StubServer.shared();
    }


    /**
     * The refresh throttles are statics on Robolectric's clock, which restarts for each test; the scheduler drops an
     * update that comes within 500 ms of the last one, which an earlier test may have just made. WorkManager keeps its
     * instance in statics that outlive the test's application: one left by an earlier test is cancelled and dropped
     * (its work would run for that application), this test's own one when the test ends. Dropping this test's own
     * instance sooner would let a second one start on the same database, whose start-up resets the first one's
     * running work.
     */
    @Before
    public void forgetStatics() throws Exception {
        resetStatics(false);
    }

    @After
    public void forgetWorkManager() throws Exception {
        resetStatics(true);
    }

    public static void resetStatics(boolean testEnded) throws Exception {
        // Zeroing the last update time keeps the 500 ms drop window from swallowing this test's
        // first update.
        app.widget.WidgetUpdateScheduler.lastUpdateTime = 0L;
        app.core.WeatherStore.refreshThrottle.reset();
        app.core.WeatherStore.refreshThrottleAlt.reset();
        // May be null when no instance exists yet, in which case there is nothing to drop.
        WorkManagerImpl current = WorkManagerImpl.getInstance();
        // Only an instance from another application is dropped at the start of a test; this test's
        // own instance survives until testEnded is true.
        if (current != null && (testEnded || current.getApplicationContext() != RuntimeEnvironment.getApplication())) {
            // Work is cancelled before the statics are cleared, so no queued work can run after
            // its instance is forgotten.
            current.cancelAllWork();
            // Both static slots are cleared, so the next getInstance initializes a fresh instance
            // for the current application.
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    @Test
    public void aWidgetSetToACityShowsThatCitysTemperature() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // The launcher places the widget (the provider's onUpdate runs) and opens its configure screen.
        int widgetId = widgets.createWidget(CoChartHourlyWidget.class, R.layout.widget_hourly_chart);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, LocationConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        LocationConfigActivity activity = Robolectric.buildActivity(LocationConfigActivity.class, configure).setup().get();
        // What a tap on the city's row does.
        activity.selectedCityKey = NEW_YORK;
        activity.addWidgetAndFinish();
        assertEquals(NEW_YORK, AppSettings.getWidgetName(widgetId));

        long end = System.currentTimeMillis() + 30_000;
        // Polls until the widget shows any location text, for at most 30 s of real time.
        while (System.currentTimeMillis() < end && text(widgets.getViewFor(widgetId), R.id.tv_location).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        View view = widgets.getViewFor(widgetId);
        assertEquals("New York", text(view, R.id.tv_location));
        // blockingFirst waits for the repository's first emission for the same key, giving the
        // values the widget should show.
        CurrentConditionBean current = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get()
                .getCurrentCondition(NEW_YORK, true).blockingFirst().data;
        // Unit 0 selects Celsius; the value is rounded and given a degree sign, so 21.6 shows as
        // "22°".
        float temp = AppSettings.getTempUnit() == 0 ? current.getTempC() : current.getTempF();
        assertEquals(Math.round(temp) + "\u00b0", text(view, R.id.tv_temp));
        assertEquals(current.getWeatherDesc(), text(view, R.id.tv_weather_text));
    }

    @Test
    public void aWidgetWithoutACityOfItsOwnShowsTheMainCity() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The user's main city (no location permission, so the app's update doesn't follow the device).
        AppSettings.setDefaultCityKey(TOKYO);
        // The widgets' city as the location manager leaves it once the device location is turned on: none chosen.
        AppSettings.setSecondaryLocationKey("");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Placed and never configured: the provider's onUpdate asks the scheduler for the app's own update.
        int widgetId = widgets.createWidget(CoChartHourlyWidget.class, R.layout.widget_hourly_chart);

        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && text(widgets.getViewFor(widgetId), R.id.tv_location).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        View view = widgets.getViewFor(widgetId);
        assertEquals("Tokyo", text(view, R.id.tv_location));
        CurrentConditionBean current = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get()
                .getCurrentCondition(TOKYO, true).blockingFirst().data;
        float temp = AppSettings.getTempUnit() == 0 ? current.getTempC() : current.getTempF();
        assertEquals(Math.round(temp) + "\u00b0", text(view, R.id.tv_temp));
    }

    /** The settings row that hides the widgets' refresh button: a placed widget is redrawn without it. */
    @Test
    public void theSettingThatHidesTheRefreshButtonRedrawsTheWidgetsWithoutIt() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(CoChartHourlyWidget.class, R.layout.widget_hourly_chart);
        // Set to Tokyo, as its configure screen saves it (see the first test).
        AppSettings.setWidgetKey(widgetId, TOKYO);
        // Asks for an update of every placed widget, which draws this one with Tokyo and its
        // refresh button.
        WidgetUpdateScheduler.refreshAllWidgets(app);
        awaitWidget(() -> "Tokyo".equals(text(widgets.getViewFor(widgetId), R.id.tv_location)));
        org.junit.Assert.assertTrue("the refresh button shows", visible(widgets.getViewFor(widgetId).findViewById(R.id.btn_refresh)));

        com.weather.nold.ui.setting.SettingActivity settings = Robolectric.buildActivity(com.weather.nold.ui.setting.SettingActivity.class,
                new Intent(app, com.weather.nold.ui.setting.SettingActivity.class)).setup().get();
        // Gives the settings screen a second of looper time to finish laying out before its row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The debounced click helper keeps its last click time in a static, which an earlier test may have set.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        // Toggling this row must lead to a redraw of the placed widget without its refresh button.
        settings.findViewById(R.id.ly_refresh_hide).performClick();
        awaitWidget(() -> !visible(widgets.getViewFor(widgetId).findViewById(R.id.btn_refresh)));
        org.junit.Assert.assertFalse("the refresh button is hidden", visible(widgets.getViewFor(widgetId).findViewById(R.id.btn_refresh)));
    }

    /** A widget for the device's location records the city its refresh found there as the located city. */
    @Test
    public void aWidgetForTheDeviceLocationRecordsTheCityItFound() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // Located last elsewhere; the device is now in London (its IP fix).
        AppSettings.saveLocationKey(TOKYO);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(CoChartHourlyWidget.class, R.layout.widget_hourly_chart);
        // "-1" marks the widget as following the device location, as the configure screen saves
        // it.
        AppSettings.setWidgetKey(widgetId, "-1");
        // Its refresh from the network, as the scheduler asks for it.
        WidgetUpdateScheduler.enqueueWidgetUpdate(1, new int[] {widgetId}, "-1");
        awaitWidget(() -> "London".equals(text(widgets.getViewFor(widgetId), R.id.tv_location)));
        assertEquals("London", text(widgets.getViewFor(widgetId), R.id.tv_location));
        // The saved location key must move from TOKYO to the key of the city the refresh found.
        assertEquals("328328", AppSettings.getSavedKey());
    }

    /** Runs the looper (the widget update work) until the widget shows what is awaited, at most 30 s. */
    private static void awaitWidget(java.util.function.BooleanSupplier shown) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !shown.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** Whether the view and each of its parents in the widget are visible. */
    private static boolean visible(View view) {
        // Walks up while the parent is a View and stops at the root, so a hidden ancestor also
        // counts as hidden.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    @Test
    public void everyKindOfWidgetPlacedShowsTheMainCitysWeather() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // Without its own city, every placed widget should fall back to this main city.
        AppSettings.setDefaultCityKey(TOKYO);
        // The app's clock is set to 24 hours (the device keeps its 12-hour one).
        AppSettings.setTimeFormat(1);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Each provider of the manifest with its widget info's initial layout.
        Object[][] kinds = {
            {CoAsWidget.class, R.layout.widget_weather_apollo_4x2}, {CoClockWidget.class, R.layout.widget_clock},
            {CoHourlyDailyWidget54.class, R.layout.widget_weather_5x4_preview},
            {CoNormalWeatherWidget42.class, R.layout.widget_4x2_default}, {CoWeatherDailyWidget.class, R.layout.widge_daily},
            {CoWeatherWidget21.class, R.layout.widget_2x1_transparent}, {CoWeatherWidget41.class, R.layout.widget_4x1_transparent},
            {CoWeatherWidget42.class, R.layout.widget_4x2_transparent},
            {CoWTransDailyWidget.class, R.layout.widget_weather_transparent_daily},
            {WeatherRoundWidget22.class, R.layout.widget_2x2_round}, {WeatherRoundWidget32.class, R.layout.widget_3x2_round},
            {WeatherRoundWidget52.class, R.layout.widget_5x2_round}, {WeatherRoundWidget54.class, R.layout.widget_5x4_round},
        };
        int[] ids = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends android.appwidget.AppWidgetProvider> provider = (Class<? extends android.appwidget.AppWidgetProvider>) kinds[i][0];
            // Each provider is placed with the initial layout its widget info declares, which runs
            // its onUpdate.
            ids[i] = widgets.createWidget(provider, (Integer) kinds[i][1]);
        }
        CurrentConditionBean current = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get()
                .getCurrentCondition(TOKYO, true).blockingFirst().data;
        // The expected temperature string is built once, in the app's current unit, and shared by
        // every kind.
        String temp = Math.round(AppSettings.getTempUnit() == 0 ? current.getTempC() : current.getTempF()) + "\u00b0";
        // 45 s rather than 30, since thirteen widgets must all be drawn.
        long end = System.currentTimeMillis() + 45_000;
        int shown = 0;
        while (System.currentTimeMillis() < end && shown < ids.length) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            // Counts the leading widgets whose texts contain Tokyo and stops at the first that
            // does not, so shown reaches ids.length only when all of them do.
            for (shown = 0; shown < ids.length && String.join("|", texts(widgets.getViewFor(ids[shown]))).contains("Tokyo"); shown++) { }
        }
        for (int i = 0; i < ids.length; i++) {
            java.util.List<String> texts = texts(widgets.getViewFor(ids[i]));
            // The failure message names the provider and lists its texts, so a failing kind is
            // easy to identify.
            String kind = ((Class<?>) kinds[i][0]).getSimpleName() + ": " + texts;
            org.junit.Assert.assertTrue(kind, String.join("|", texts).contains("Tokyo"));
            org.junit.Assert.assertTrue(kind, texts.contains(temp));
            org.junit.Assert.assertTrue(kind, texts.contains(current.getWeatherDesc()));
            // With the app set to 24 hours, no text may look like a 12-hour time such as "9 AM" or
            // "12:30 PM".
            org.junit.Assert.assertTrue(kind, texts.stream().noneMatch(text -> text.matches("\\d{1,2}(:\\d\\d)? [AP]M")));
        }
    }

    private static java.util.List<String> texts(View view) {
        // Collects text depth-first in child order; views that are neither TextViews nor
        // ViewGroups add nothing.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view yields "", so the polling loops treat an undrawn widget as empty.
        return view == null ? "" : view.getText().toString();
    }
}
