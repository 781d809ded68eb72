/*
 * Runs one Robolectric test of the app's alert notification path from end to end. Before each test
 * WidgetUpdateTest.resetStatics(false) clears shared app state; after it the stub.time property is
 * cleared and resetStatics(true) runs, so the fixed clock doesn't leak into the next test. The
 * test first sets permissions, the chosen location, network capabilities and the stub clock,
 * because these must already hold when the worker runs. Only then does it cancel startup work and
 * send the boot broadcast. It then pumps the main looper until the notification appears, and
 * follows its tap intent through MainActivity to the page that activity starts.
 */
package com.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.weather.nold.WeatherApp;
import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.secondary_pager.WeatherAlertActivity;
import com.weather.nold.widgets.WidgetUpdateTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.work.impl.WorkManagerImpl;
import app.widget.WidgetUpdateScheduler;
import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The alert check that boot, the settings and the location manager schedule (WidgetUpdateScheduler.enqueueAlertCheck),
 * here as the boot broadcast schedules it: WorkManager runs AlertNotificationWorker, which posts the notification city's new alert; the notification opens
 * the app on that alert's page.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertNotificationWorkerTest {
    /**
     * Location key stored as the secondary location below; the assertions expect the notification
     * text for it to begin with Toronto.
     */
    private static final String TORONTO = "55488";

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the class, before any test body, so the stub server is up before the app
        // is started.
        StubServer.shared();
    }

    @Before
    public void forgetStatics() throws Exception {
        WidgetUpdateTest.resetStatics(false);
    }

    @After
    public void forgetWorkManager() throws Exception {
        // System properties live for the whole JVM, so the fixed time has to be cleared here or
        // later tests would still see it.
        System.clearProperty("stub.time");
        WidgetUpdateTest.resetStatics(true);
    }

    @Test
    public void aNewAlertIsPostedAndOpensItsPage() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // Granted before any work can run; on Android 13 and later, posting a notification needs
        // this permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppSettings.setSecondaryLocationKey(TORONTO);
        // The device's network is up and validated, as the check's network constraint asks.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A fresh instance carries no capabilities, so the network then has exactly INTERNET and
        // VALIDATED and nothing else.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // 2100-01-08 00:00 UTC: the replacement API's only alert for Toronto is a wind advisory (one still to come,
        // since the worker posts only alerts that have not ended); London, where its IP address places the device, has none.
        System.setProperty("stub.time", "4103049600");

        // The device restarts: the boot broadcast reaches the app's receiver (which acts with location permission).
        // The check asks about the chosen city, Toronto, not the device's position.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // What the app's own start scheduled (5 s after it starts) is dropped: the check comes from the boot alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // get() blocks until the cancellation has finished, so once the broadcast is sent no
        // earlier request is left to race the boot's own request.
        WorkManagerImpl.getInstance(app).cancelAllWork().getResult().get();
        // setPackage limits delivery to the app's own receivers. Under Robolectric's paused looper
        // the broadcast is handled when the main looper next idles, which happens inside the loop
        // below.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The deadline is on real time because WorkManager runs the worker on real background
        // threads, so the wait must let wall-clock time pass, not only the looper's.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && shadowOf(manager).getNotification(86) == null) {
            // Each round moves the main looper's clock 200 ms, running main-thread steps that are
            // due, then sleeps 20 ms so background threads can progress. At 20 ms or more per
            // round, the 30 s deadline allows at most 1500 rounds, or up to 300 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Read again after the loop, because the loop may also end on the deadline; then this is
        // null and the assertNotNull below fails with its message.
        Notification posted = shadowOf(manager).getNotification(86);
        assertNotNull("the alert notification", posted);
        assertEquals("Wind Advisory", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Only the start of the text is fixed; what follows the city name is not checked.
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Toronto, "));

        // Its tap opens the app, which opens the alert's page.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // getSavedIntent gives the Intent the PendingIntent wraps, which is what a tap would
        // deliver; its action is the one MainActivity has to act on.
        assertEquals("ACTION_ALERT_NOTIFCATION", tap.getAction());
        // Only create() runs, so the page must be started while MainActivity is created;
        // getNextStartedActivity then returns the first activity it asked to start.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, tap).create();
        Intent page = shadowOf(opened.get()).getNextStartedActivity();
        // The home screen's own requests would go on into the next test.
        opened.destroy();
        // The activity was destroyed before these asserts, so a failing assert doesn't leave it
        // alive.
        assertNotNull("a page was started", page);
        assertEquals(WeatherAlertActivity.class.getName(), page.getComponent().getClassName());
        // The data extra carries a list of AlertBean, and its first entry must be the same wind
        // advisory that the notification showed as its title.
        assertEquals("Wind Advisory", ((AlertBean) page.getParcelableArrayListExtra("data").get(0)).getDescriptionString());
    }
}
