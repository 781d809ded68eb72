/*
 * Runs the app start with the notification switch stored on. The test picks the
 * WeatherNotificationService start out of the service starts Robolectric recorded, builds the
 * service from that same intent, and polls until notification 19 has content. Notification texts
 * are read by applying the notification's RemoteViews to a FrameLayout. The static started and
 * home fields hold what a test created, so @After can destroy both and clear stub.time however the
 * test ends.
 */
package com.weather.nold.service.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import prefs.PreferenceStore;
import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The ongoing weather notification: with the notification setting on, the app's start asks for
 * WeatherNotificationService; the service, started through that intent, follows the weather the home
 * screen posts to WeatherStore and shows the city and its temperature in its foreground notification (id 19).
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationServiceTest {
    @BeforeClass
    public static void startServers() throws Exception {
        // The home screen fetches from this server, so it must be up before any test launches the
        // app.
        StubServer.shared();
    }


    private static ServiceController<WeatherNotificationService> started;
    /** The home screen of the test, ended after it so that its timers don't reach the next test. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> home;

    @After
    public void destroyService() {
        // Cleared so that a fixed server time set by one test does not reach the next.
        System.clearProperty("stub.time");
        // The null checks matter because a test can end before the service or activity exists; the
        // settings-off test never builds a service at all.
        if (started != null) started.destroy();
        started = null;
        if (home != null) home.destroy();
        home = null;
    }

    @Test
    public void theForegroundNotificationShowsTheHomeCitysTemperature() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The server's clock holds still, so that each fetch of the test gets the same conditions.
        System.setProperty("stub.time", String.valueOf(System.currentTimeMillis() / 1000));
        // The settings switch stores this key (SettingViewModel.setNotificationEnabled).
        PreferenceStore.putBoolean(AppSettings.store, "K_NOTIFICATION_SWITCH", true);
        // The full start must finish first, because the notification follows the weather the home
        // screen posts and has nothing to show before then.
        MainActivity activity = launch(app);
        ServiceController<WeatherNotificationService> service = awaitNotification(app);

        Notification notification = notification(app);
        assertEquals("WEATHER", notification.getChannelId());
        // The Notification posted as 19 must be the same one the service last passed to
        // startForeground.
        assertEquals(notification, shadowOf(service.get()).getLastForegroundNotification());
        assertEquals("London", text(app, notification, R.id.tv_location));
        String temp = text(app, notification, R.id.tv_temp);
        // Both texts must match exactly, for example "12°" in each. The held server clock keeps a
        // later fetch from changing the value between the two reads.
        assertEquals("the home screen's temperature", homeTemperature(activity), temp);
    }

    @Test
    public void changingTheTemperatureUnitRedrawsTheNotification() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        PreferenceStore.putBoolean(AppSettings.store, "K_NOTIFICATION_SWITCH", true);
        launch(app);
        ServiceController<WeatherNotificationService> service = awaitNotification(app);

        // Flips to whichever unit is not in use, 0 to 1 or 1 to 0, so the setting always actually
        // changes.
        int unit = AppSettings.getTempUnit() == 0 ? 1 : 0;
        AppSettings.setTemperatureUnit(unit);
        // Idling runs the work that the setting change posted to the main thread before the
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected value comes from the service's own CurrentConditionBean, not the home
        // screen, so it matches the reading the service holds.
        CurrentConditionBean current = service.get().getCurrentCondition();
        // Unit 0 takes Celsius and 1 takes Fahrenheit, rounded half up; for example, 11.5 gives 12
        // and the text "12°".
        int expected = Math.round(unit == 0 ? current.getTempC() : current.getTempF());
        assertEquals(expected + "°", text(app, notification(app), R.id.tv_temp));
    }

    @Test
    public void withTheSettingOffTheStartAsksForNoNotificationService() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        launch(app);
        // getNextStartedService removes each intent it returns, so this drains every recorded
        // start until null. Each start must be for some other component.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            assertNotEquals(WeatherNotificationService.class.getName(), intent.getComponent().getClassName());
        }
        // With the switch off, nothing may have been posted under id 19 either.
        assertNull(shadowOf(manager(app)).getNotification(19));
    }

    /** The app's start until the splash hands over and the home screen shows the located city's weather. */
    private static MainActivity launch(WeatherApp app) throws Exception {
        // Location and notification permissions are granted before the activity exists, so the
        // start does not stop to request them.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.POST_NOTIFICATIONS");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Kept in the static field so @After destroys it. setup takes the activity to the resumed,
        // visible state.
        home = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = home.get();
        // A 45-second wall-clock limit. Each pass advances the looper 200 ms and sleeps 20 ms so
        // network threads can post their results back.
        long end = System.currentTimeMillis() + 45_000;
        while (System.currentTimeMillis() < end && (activity.getSplashFragment() != null || homeTemperature(activity).isEmpty())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertNull("the splash handed over", activity.getSplashFragment());
        // Requires whole degrees with the degree sign and an optional minus, such as "-3°".
        assertTrue("home screen temperature", homeTemperature(activity).matches("-?\\d+°"));
        return activity;
    }

    private static String homeTemperature(MainActivity activity) {
        TextView temp = activity.findViewById(R.id.tv_temp);
        return temp == null ? "" : temp.getText().toString();
    }

    /** Starts the service from the intent the app asked for, then waits for the home screen's weather in notification 19. */
    private static ServiceController<WeatherNotificationService> awaitNotification(WeatherApp app) throws Exception {
        ServiceController<WeatherNotificationService> service = null;
        // A 30-second wall-clock limit. The loop ends as soon as the notification's tv_location
        // has text.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && location(app).isEmpty()) {
            // The service is built only once, the first time its start intent appears. Later
            // passes just advance the looper.
            if (service == null) {
                // Starts for other services are taken off the queue here and dropped, since
                // getNextStartedService removes each intent it returns.
                Intent intent = shadowOf(app).getNextStartedService();
                if (intent != null && WeatherNotificationService.class.getName().equals(intent.getComponent().getClassName())) {
                    // startCommand(0, 1) passes flags 0 and start id 1, the values of a first
                    // start.
                    service = Robolectric.buildService(WeatherNotificationService.class, intent).create().startCommand(0, 1);
                    started = service;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertNotNull("the start asked for the notification service", service);
        // Checked again after the loop because a timeout also ends it, and these messages then
        // name the step that was missing.
        assertNotNull("foreground notification 19", notification(app));
        assertNotNull("weather content in notification 19", notification(app).contentView);
        return service;
    }

    private static NotificationManager manager(Context app) {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Robolectric keeps posted notifications by id, and null means nothing is posted as 19.
     */
    private static Notification notification(Context app) {
        return shadowOf(manager(app)).getNotification(19);
    }

    private static String text(Context app, Notification notification, int id) {
        // apply inflates the RemoteViews into real views under a throwaway parent, so their
        // TextViews can be read like any others.
        TextView view = notification.contentView.apply(app, new FrameLayout(app)).findViewById(id);
        // Returns "" when the layout has no view with that id, so callers can compare texts
        // without a null check.
        return view == null ? "" : view.getText().toString();
    }

    private static String location(Context app) {
        Notification notification = notification(app);
        // A missing notification, or one without a content view, reads as empty, which keeps the
        // polling loop going.
        if (notification == null || notification.contentView == null) return "";
        return text(app, notification, R.id.tv_location);
    }
}
