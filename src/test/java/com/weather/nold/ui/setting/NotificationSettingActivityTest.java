/*
 * Robolectric tests of the notification settings screen. Each test builds the screen through an
 * ActivityController kept in a field, so @After can pause, stop and destroy it even when an
 * assertion fails. The first test taps the alert row twice, one second of looper time apart, and
 * checks the switch, its label and the stored K_ALERT_NOTIFY value after each tap. The second test
 * finds the page fragment's SettingViewModel, waits for its city list to load, then sets the
 * secondary location key and checks that the location label does not change.
 */
package com.weather.nold.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.settings.NotificationSettingFragment;
import com.weather.nold.ui.setting.SettingViewModel;

import settings.AppSettings;

/** The notification settings screen: the weather-alert switch turns alerts off and back on, and is kept. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /**
     * The page observes the settings' static city LiveData: left open, it would go on observing it into the next
     * test, whose saved cities it does not know.
     */
    @After
    public void closeScreen() {
        // The null check covers a test that failed before it built the screen. The three calls run
        // in lifecycle order.
        if (screen != null) screen.pause().stop().destroy();
        // Clearing the field keeps a later test that fails early from tearing down this screen a
        // second time.
        screen = null;
    }

    private static org.robolectric.android.controller.ActivityController<NotificationSettingActivity> screen;

    @Test
    public void theAlertSwitchTurnsAlertsOffAndOn() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(app, NotificationSettingActivity.class)).setup();
        NotificationSettingActivity activity = screen.get();
        // idle() runs everything already queued without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
        CompoundButton alert = activity.findViewById(R.id.switch_alert);
        TextView state = activity.findViewById(R.id.tv_alert_turn);
        // Alerts are on until the user turns them off.
        assertTrue(alert.isChecked());
        assertEquals(app.getString(R.string.turn_on), state.getText().toString());

        // A while later (the click helper ignores taps that come too fast) the user taps the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ly_switch_alert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isChecked());
        assertEquals(app.getString(R.string.turn_off), state.getText().toString());
        // The default passed here is true, so the assertion passes only if false was actually
        // written.
        assertFalse(AppSettings.store.getBoolean("K_ALERT_NOTIFY", true));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ly_switch_alert).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alert.isChecked());
        // The default passed here is false, so this proves that true was written back.
        assertTrue(AppSettings.store.getBoolean("K_ALERT_NOTIFY", false));
    }

    @Test
    public void aNotificationCityMissingFromTheSavedOnesLeavesTheScreenOpen() throws Exception {
        // No city is saved, so the notification's default city, the device location ("-1"), is not among them.
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        screen = Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(app, NotificationSettingActivity.class)).setup();
        NotificationSettingActivity activity = screen.get();
        Fragment page = null;
        // The last matching fragment is kept. If none matches, page stays null and the
        // ViewModelProvider call fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationSettingFragment) page = f;
        }
        // This is the SettingViewModel scoped to the page fragment.
        SettingViewModel model = new ViewModelProvider(page).get(SettingViewModel.class);
        // Polls up to 250 times with a 20 ms sleep, about five seconds of real time, idling the
        // looper between checks. If the list never arrives, the isEmpty() call below throws.
        for (int i = 0; i < 250 && model.citiesLiveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(model.citiesLiveData.getValue().isEmpty());
        TextView label = activity.findViewById(R.id.tv_notification_location);
        String shown = label.getText().toString();

        // The city is chosen again while the page is open, as the locations screen does.
        AppSettings.setSecondaryLocationKey("-1");
        shadowOf(Looper.getMainLooper()).idle();
        // The label is compared with its text from before the change.
        assertEquals(shown, label.getText().toString());
    }
}
