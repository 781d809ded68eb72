/*
 * Drives the real app start under Robolectric. The launcher intent builds MainActivity, and the
 * main looper is advanced in 200 ms steps until the splash fragment is gone and a temperature
 * shows. The test then gathers the visible texts and draws the screen to a PNG before asserting,
 * so the printout and picture exist even when an assertion fails. The second test starts with no
 * permissions and follows both ways off the welcome panel. Each test destroys its activity
 * controller at the end.
 */
package com.weather.nold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.search.SearchCityActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.StubServer;

/**
 * The app's start as README describes it: WeatherApp from the manifest, the launcher intent to MainActivity, the
 * splash until it hands over to the home screen (location permission granted) and the home screen shows the located
 * city's current conditions, against the replacement servers. Prints the visible texts and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @BeforeClass
    public static void startServers() throws Exception {
        // The home screen's requests go to this server, so it must be up before any activity is
        // built.
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        // The field is private, hence the reflection. Resetting it to 0 keeps a click time left by
        // an earlier test from counting against the first click in this one.
        java.lang.reflect.Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The receiver is null because lastClickTime is a static field.
        lastClick.setLong(null, 0L);
    }


    @Test
    public void splashHandsOverToTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WeatherApp);
        // Granting both location permissions before the start sends it down the located path, not
        // to the welcome panel that the other test checks.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // This is the intent the manifest's launcher entry yields, so the activity is started the
        // same way a tap on the app icon starts it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        org.robolectric.android.controller.ActivityController<MainActivity> home =
                Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = home.get();
        // The 45-second limit is wall-clock time, not looper time. Each pass advances the looper
        // 200 ms, then sleeps 20 ms so background threads, such as the HTTP calls, can post their
        // results back.
        long end = System.currentTimeMillis() + 45_000;
        // The loop stops once the splash is gone and tv_temp has text, or at the limit. The
        // assertions below then show which of the two did not happen.
        while (System.currentTimeMillis() < end && (activity.getSplashFragment() != null || temperature(activity).isEmpty())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen texts: " + texts);
        // NATIVE graphics mode, set on the class, makes draw produce real pixels for this file.
        writePng(activity.getWindow().getDecorView(), new File("target/start-screen.png"));

        assertNotNull("home screen", activity.getSupportFragmentManager().findFragmentByTag("MainFragment"));
        assertNull("the splash handed over", activity.getSplashFragment());
        // The device has no position, so the app locates by IP: the replacement server places 127.0.0.1 in London.
        TextView location = activity.findViewById(R.id.tv_location);
        assertEquals("London", location.getText().toString());
        // The pattern takes an optional minus, digits and the degree sign, such as "-3°" or "12°".
        // It rejects decimals and unit letters.
        assertTrue("current temperature: " + temperature(activity), temperature(activity).matches("-?\\d+°"));
        // Finding the description among the collected texts shows it was on screen, because
        // collectTexts skips every view that is not VISIBLE.
        assertTrue("conditions: " + texts, texts.contains(((TextView) activity.findViewById(R.id.tv_weather_desc)).getText().toString()));
        // The home screen's own timers would go on into the next test.
        home.destroy();
    }

    /**
     * A first start without location permission shows the welcome panel: Continue asks for location, and
     * "manually" opens the city search instead.
     */
    @Test
    public void aFirstStartWithoutLocationAsksForItOrOpensTheCitySearch() throws Exception {
        // No permissions are granted here, so the start has no location to use.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        org.robolectric.android.controller.ActivityController<MainActivity> started =
                Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = started.get();
        // One second of looper time lets the splash's posted work run before the panel is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the welcome panel shows", activity.findViewById(R.id.ly_first_allow).isShown());

        // performClick runs the listener at once, and idle then runs whatever the listener posted
        // to the main thread.
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the permission request instead of showing a system dialog, and no
        // result is sent back to the activity.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("location permission is asked for", asked);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains("android.permission.ACCESS_FINE_LOCATION"));

        // Moving the clock a second between the two clicks keeps the second click from falling
        // within the debounce of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_manully).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest start Robolectric recorded. If
        // nothing was started, the null makes getComponent fail before the assertion.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), search.getComponent().getClassName());
        assertNotNull("the splash stays until a city is chosen", activity.getSplashFragment());
        // The splash's own timers would go on into the next test.
        started.destroy();
    }

    /**
     * Returns "" instead of null while tv_temp is not in the current layout, so the wait loop can
     * test isEmpty without a null check.
     */
    private static String temperature(MainActivity activity) {
        TextView temp = activity.findViewById(R.id.tv_temp);
        return temp == null ? "" : temp.getText().toString();
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so only
        // texts a user could see are gathered.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews are left out so that unfilled fields do not crowd the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the texts come out in layout order.
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A root that was never laid out has width 0, and createBitmap rejects a zero size, so the
        // picture is skipped rather than failing the test.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ if it is missing. An existing directory is fine, and the result is not
        // checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getPath());
    }
}
