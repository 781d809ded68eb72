/*
 * Robolectric tests of the settings screen. Each test starts it with a plain intent, acts on a row
 * and checks both the AppSettings value and the text shown. Rows are reached by a real touch
 * dispatched through the root view, by performClick, or by clicking a dialog list item. A second
 * of looper time is let pass before each tap so the debounced click helper accepts it. The last
 * test resets two shared LiveData objects by reflection before and after it runs, so the screen
 * has to fall back to stored values.
 */
package com.weather.nold.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import settings.AppSettings;

/**
 * The settings screen as the drawer opens it (OpenSettingsAction: a plain intent): the user picks another
 * temperature unit, or a fixed time zone in the time zone dialog, which is kept in AppSettings and shown on the
 * screen; on a later start it shows the stored hour system and animation effect, whose row turns it off.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void choosingCelsiusIsKeptAndShown() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = activity.findViewById(R.id.tv_temp_unit);
        // First start in the US locale: Fahrenheit.
        assertEquals(1, AppSettings.getTempUnit());
        assertEquals(app.getString(R.string.fahrenheit), shown.getText().toString());

        // A while later (the click helper ignores taps that come too fast) the user taps the row and picks °C.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A dispatched touch reaches the row only where it is actually on the screen, unlike
        // performClick.
        tap(activity.findViewById(R.id.ly_temp_unit));
        // getLatestDialog returns the most recently shown dialog. The cast fails if that dialog is
        // not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the unit dialog opens", dialog != null && dialog.isShowing());
        ListView items = dialog.getListView();
        assertEquals(2, items.getCount());
        assertEquals("°C", items.getItemAtPosition(0).toString());
        // Calls the list's item click listener with the first row, position 0 and that row's id,
        // as a tap on it would.
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse("the dialog closes", dialog.isShowing());
        assertEquals(0, AppSettings.getTempUnit());
        // The default is -1, so a result of 0 proves that Celsius was written to the store.
        assertEquals(0, AppSettings.store.getInt("K_TEMP_UNIT", -1));
        assertEquals(app.getString(R.string.celsius), shown.getText().toString());
    }

    /** A finger's tap at the middle of the view as laid out on the screen: it reaches the view only where it shows. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window position plus half of the size gives the center. For example, a view at (0, 200)
        // sized 1080 by 150 is tapped at (540, 275).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the up event follows 50 ms later. Dispatching from
        // the root view makes the normal hit testing choose the receiver.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click work that the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingAFixedTimeZoneIsKeptAndShown() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(app, SettingActivity.class)).setup().get();
        // This second both lets startup work finish and moves past the debounce before the first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the location's time zone at first", AppSettings.useLocationTimeZone());

        activity.findViewById(R.id.ly_timezone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager()
                .findFragmentByTag(app.settings.TimeZoneSelectDialog.class.getName());
        assertTrue("the time zone dialog opens", dialog != null && dialog.isAdded());
        assertTrue(((android.widget.RadioButton) dialog.requireView().findViewById(R.id.radio_button_auto)).isChecked());
        // Another second passes so that the click on the fixed option is not treated as too fast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.requireView().findViewById(R.id.ly_fixed).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // isAdded turns false once the dialog fragment has been dismissed and removed.
        assertFalse("the dialog closes", dialog.isAdded());
        assertFalse(AppSettings.useLocationTimeZone());
        assertEquals(app.getString(R.string.timezone_fixed), ((TextView) activity.findViewById(R.id.tv_timezone)).getText().toString());
    }

    /**
     * A later start: the settings' values that pages share are empty until a page observes them (the first start's
     * defaults fill them, a later start does not), so the screen takes the stored hour system and animation effect
     * (on until the user turns it off), and the animation row turns the effect off. They are emptied before and
     * after, as a later start has them.
     */
    @Test
    public void aLaterStartShowsTheStoredHourSystemAndAnimationEffectAndItsRowTurnsTheEffectOff() throws Exception {
        empty(AppSettings.timeFormat);
        empty(AppSettings.animationEffectLive);
        // The finally block empties both values again even when an assertion fails, so they do not
        // carry this test's state out of it.
        try {
            WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
            SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                    new Intent(app, SettingActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The expected text follows the stored hour system: 1 selects the 24-hour string, and
            // any other value selects the 12-hour one.
            assertEquals(app.getString(AppSettings.getTimeFormat() == 1 ? R.string.st_hour_system_24 : R.string.st_hour_system_12),
                    ((TextView) activity.findViewById(R.id.tv_timeunit)).getText().toString());
            android.widget.CompoundButton animation = activity.findViewById(R.id.switch_animation_effect);
            assertTrue("the effect is on at first", animation.isChecked());

            activity.findViewById(R.id.ly_animation_effect).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(animation.isChecked());
            assertFalse(AppSettings.isAnimationEnabled());
        } finally {
            empty(AppSettings.timeFormat);
            empty(AppSettings.animationEffectLive);
        }
    }

    /**
     * Puts a LiveData back in the state of one created without a value: mData holds the library's
     * NOT_SET marker, so getValue() returns null, and mVersion goes back to the start version of
     * -1. getDeclaredField throws if the library's private field names differ.
     */
    private static void empty(androidx.lifecycle.LiveData<?> shared) throws Exception {
        Field data = androidx.lifecycle.LiveData.class.getDeclaredField("mData");
        Field notSet = androidx.lifecycle.LiveData.class.getDeclaredField("NOT_SET");
        Field version = androidx.lifecycle.LiveData.class.getDeclaredField("mVersion");
        data.setAccessible(true);
        notSet.setAccessible(true);
        version.setAccessible(true);
        data.set(shared, notSet.get(null));
        version.setInt(shared, -1);
    }
}
