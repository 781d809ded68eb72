package com.weather.nold.ui.uilayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowToast;

import app.core.IndexHolder;
import app.events.EventBusProvider;
import settings.AppSettings;
import settings.ui.DailyCountFragment;

/**
 * The daily card's page of the customize screen's card list (UISettingDetailActivity, type 3 as the list's tap
 * starts it): the user picks how many days the daily card shows, the count is kept and the home cards are told.
 */
@RunWith(RobolectricTestRunner.class)
public class UISettingDetailActivityTest {

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void theDayCountPickedForTheDailyCardIsKept() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        assertEquals(7, AppSettings.getDailyMaxCount());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UISettingDetailActivity.Launcher.start(host, 3);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        UISettingDetailActivity detail = Robolectric.buildActivity(UISettingDetailActivity.class, started).setup().get();
        idle(600);
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the daily card's page: " + page, page instanceof DailyCountFragment);

        // The user goes on to the day count, picks 10 days and confirms.
        page.requireView().findViewById(R.id.btn_action).performClick();
        idle(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the day count dialog", dialog);
        ListView counts = dialog.getListView();
        assertEquals(app.getString(R.string.daily_count_days, 10), counts.getAdapter().getItem(2).toString());
        assertEquals("the kept count is checked", 1, counts.getCheckedItemPosition());
        counts.performItemClick(counts.getChildAt(2), 2, counts.getAdapter().getItemId(2));
        idle(100);
        java.util.List<Object> events = new java.util.ArrayList<>();
        io.reactivex.disposables.Disposable watch = EventBusProvider.bus.subscribe(events::add);
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        idle(300);

        watch.dispose();
        assertEquals(10, AppSettings.getDailyMaxCount());
        assertTrue("the home cards are told to rebuild: " + events, events.stream()
                .anyMatch(e -> e instanceof IndexHolder && ((IndexHolder) e).index == 10));
        assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertTrue("the page closes its screen", detail.isFinishing());
    }

    private static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
