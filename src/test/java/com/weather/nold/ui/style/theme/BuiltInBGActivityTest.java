/*
 * Drives the custom background flow end to end under Robolectric, which records started activities
 * instead of launching them. CustomBgSettingActivity is built first; its action button and then
 * the source dialog's app entry start BuiltInBGActivity for a result. The test builds that
 * activity from the recorded intent, taps a grid cell, and hands the recorded result back to the
 * first activity by hand. The helpers idle and waitFor move the main looper forward in small steps
 * with short real sleeps, so posted UI work and work on other threads can both finish. The
 * click-debounce static must be reset before each test.
 */
package com.weather.nold.ui.style.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.nold.WeatherApp;
import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The custom background screen (as the customize screen's "Custom" theme opens it) with its built-in backgrounds:
 * the user picks "from the app", taps a background in BuiltInBGActivity, and it becomes the kept custom theme.
 */
@RunWith(RobolectricTestRunner.class)
public class BuiltInBGActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once, before the first test of the class builds an activity.
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        // A static field is written through reflection, with null as the receiver. Setting it to
        // zero means the first click in this test is not treated as a repeat of an earlier click.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void aPickedBuiltInBackgroundBecomesTheCustomTheme() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // This guards the starting state, so the non-null check after the pick proves that the
        // pick stored the theme.
        assertNull("no custom theme yet", AppSettings.getCustomTheme());
        CustomBgSettingActivity custom = Robolectric.buildActivity(CustomBgSettingActivity.class,
                new Intent(app, CustomBgSettingActivity.class)).setup().get();
        idle(600);

        // The user taps the button and picks the app's own backgrounds in the source dialog.
        custom.findViewById(R.id.btn_action).performClick();
        idle(600);
        // The dialog fragment is found only by this tag. If it is shown under another tag, this
        // returns null and the next assert fails.
        Fragment dialog = custom.getSupportFragmentManager().findFragmentByTag("SelectWallpaperDialog");
        assertNotNull("the source dialog is shown", dialog);
        dialog.requireView().findViewById(R.id.ly_pick_app).performClick();
        idle(600);
        // This pops the oldest recorded start-for-result, so a second call would return the next
        // recorded start or null.
        ShadowActivity.IntentForResult started = shadowOf(custom).getNextStartedActivityForResult();
        assertNotNull("the built-in backgrounds were started for a result", started);
        assertEquals(BuiltInBGActivity.class.getName(), started.intent.getComponent().getClassName());

        // The activity is built from the recorded intent, so every extra the caller set reaches it
        // unchanged.
        BuiltInBGActivity builtIn = Robolectric.buildActivity(BuiltInBGActivity.class, started.intent).setup().get();
        ViewPager2 pager = builtIn.findViewById(R.id.view_pager);
        // Polls for up to 20 seconds of wall time until a background grid has at least two rows
        // laid out.
        RecyclerView grid = waitForGrid(builtIn);
        assertEquals("the theme categories less the custom one", 4, pager.getAdapter().getItemCount());
        // Position 1 is the second background. This returns null for a row that is not laid out,
        // which is why waitForGrid waits for more than one child.
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        second.itemView.performClick();
        idle(300);

        // The screen closes with the picked background, which the caller keeps as its custom theme.
        assertTrue(builtIn.isFinishing());
        ShadowActivity result = shadowOf(builtIn);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        WeatherWallpaperRes picked = result.getResultIntent().getParcelableExtra("data", WeatherWallpaperRes.class);
        assertNotNull(picked);
        // Robolectric matches the original intent to the request code it was started with, so the
        // caller's result handler runs as if the picker had returned.
        shadowOf(custom).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        idle(300);
        CustomThemeModel kept = AppSettings.getCustomTheme();
        assertNotNull("a custom theme is kept", kept);
        assertEquals(picked.getId(), kept.getMainWallpaper().getId());
        // The theme id switches to 2, the same value the colour and photo tests expect after a
        // custom pick.
        assertEquals(2, AppSettings.getThemeId());
        assertEquals(app.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A one-element array carries the match out of the lambda, because a lambda can only capture
     * effectively final locals. The search needs a StyleBackgroundFragment whose root is a
     * RecyclerView with more than one child. If none appears before the deadline, the slot stays
     * null and the assert fails with its message.
     */
    private static RecyclerView waitForGrid(BuiltInBGActivity activity) throws InterruptedException {
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof StyleBackgroundFragment && f.getView() instanceof RecyclerView
                        && ((RecyclerView) f.getView()).getChildCount() > 1) {
                    grid[0] = (RecyclerView) f.getView();
                    return true;
                }
            }
            return false;
        });
        assertNotNull("the first category shows its backgrounds", grid[0]);
        return grid[0];
    }

    /**
     * The looper moves forward in 100 ms steps, and the total is rounded up to whole steps. For
     * example, idle(250) runs steps at 0, 100 and 200, which is 300 simulated ms and about 60 ms
     * of real sleep.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The condition is checked before each step, so a condition that is already true returns at
     * once. Each round advances 200 simulated ms. If the 20-second real deadline passes, the
     * method returns quietly and leaves the failure to the caller's assert.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
