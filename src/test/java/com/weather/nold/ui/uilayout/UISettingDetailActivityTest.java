/*
 * Checks what three pages of UISettingDetailActivity save into AppSettings. The first test goes
 * through CustomActivity's card list: it finds the daily card by item id, taps it and builds the
 * detail activity from the recorded start. The other two start the detail activity directly with
 * the page type in the "data" extra, and each asserts the resulting page fragment's class before
 * acting. Button presses are separated by idle calls that advance the main looper in 100 ms steps.
 * The debounce reset is also called mid-test before a second button press on another page.
 */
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
import androidx.recyclerview.widget.RecyclerView;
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

import app.base.CustomizeFragment;
import app.core.IndexHolder;
import app.events.EventBusProvider;
import app.ui.style2.CardListAdapter;
import app.ui.style2.UISettingFragment;
import settings.AppSettings;
import settings.ui.DailyCountFragment;

/**
 * The daily card's page of the customize screen's card list (UISettingDetailActivity, type 3, as the list's tap
 * starts it): the user picks how many days the daily card shows, the count is kept and the home cards are told; the
 * air-quality card's style and the details card's tile order are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UISettingDetailActivityTest {

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        // A static field is written through reflection, with null as the receiver.
        // theDetailTilesOrderIsKept also calls this method directly between its two button
        // presses.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void theDayCountPickedForTheDailyCardIsKept() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The stored count starts at 7, the value the dialog below shows as checked.
        assertEquals(7, AppSettings.getDailyMaxCount());
        // The customize screen's first page lists the home cards; the user taps the daily card (its item id 2).
        com.weather.nold.ui.style.CustomActivity custom = Robolectric.buildActivity(com.weather.nold.ui.style.CustomActivity.class,
                new Intent(app, com.weather.nold.ui.style.CustomActivity.class).putExtra("data", 0)).setup().get();
        idle(600);
        CustomizeFragment customize = (CustomizeFragment) custom.getSupportFragmentManager().findFragmentById(R.id.container);
        // ViewPager2's FragmentStateAdapter tags its pages "f" followed by the item id, so "f0" is
        // the first page of the customize pager.
        RecyclerView cards = ((UISettingFragment) customize.getChildFragmentManager().findFragmentByTag("f0")).getBinding().recyclerView;
        CardListAdapter adapter = (CardListAdapter) cards.getAdapter();
        // The daily card is found by its item id, not its position. The loop does not stop at a
        // match, so the last item with id 2 wins.
        int daily = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getCurrentList().get(i).id == 2) daily = i;
        }
        cards.scrollToPosition(daily);
        idle(100);
        cards.findViewHolderForAdapterPosition(daily).itemView.performClick();
        // The card list starts the page with a plain start, read here from the recorded starts.
        Intent started = shadowOf(custom).getNextStartedActivity();
        assertNotNull("the daily card's page was started", started);
        UISettingDetailActivity detail = Robolectric.buildActivity(UISettingDetailActivity.class, started).setup().get();
        idle(600);
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the daily card's page: " + page, page instanceof DailyCountFragment);

        // The user goes on to the day count, picks 3 days (the first row) and confirms.
        page.requireView().findViewById(R.id.btn_action).performClick();
        idle(300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the day count dialog", dialog);
        ListView counts = dialog.getListView();
        // Row 0 is the three-day choice; it is worded with the daily_count_days string formatted
        // with 3.
        assertEquals(app.getString(R.string.daily_count_days, 3), counts.getAdapter().getItem(0).toString());
        // Position 2 is checked while the stored count is 7.
        assertEquals("the kept count is checked", 2, counts.getCheckedItemPosition());
        // performItemClick with the row's view and id selects it as a user's tap would. Nothing is
        // saved until the positive button is pressed.
        counts.performItemClick(counts.getChildAt(0), 0, counts.getAdapter().getItemId(0));
        idle(100);
        // The subscription starts only after the pick, so the list collects only what the
        // confirmation posts. It is disposed after the idle so no later events leak into it.
        java.util.List<Object> events = new java.util.ArrayList<>();
        io.reactivex.disposables.Disposable watch = EventBusProvider.bus.subscribe(events::add);
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        ok.performClick();
        idle(300);

        watch.dispose();
        assertEquals(3, AppSettings.getDailyMaxCount());
        // This checks that an IndexHolder with index 10 was posted on the event bus.
        assertTrue("the home cards are told to rebuild: " + events, events.stream()
                .anyMatch(e -> e instanceof IndexHolder && ((IndexHolder) e).index == 10));
        assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertTrue("the page closes its screen", detail.isFinishing());
    }

    /** The air-quality card's page (type 5): the style picked there becomes the card's style. */
    @Test
    public void theStylePickedForTheAirQualityCardIsKept() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The current style is read first because the expected result depends on it. If it is
        // already 402, row 0 is tapped and 400 is expected. Otherwise row 2 is tapped and 402 is
        // expected.
        int before = AppSettings.getUiStyle();
        UISettingDetailActivity detail = Robolectric.buildActivity(UISettingDetailActivity.class,
                new Intent(app, UISettingDetailActivity.class).putExtra("data", 5)).setup().get();
        idle(600);
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the air-quality card's page: " + page, page instanceof settings.UiSettingFragment);
        RecyclerView styles = page.requireView().findViewById(R.id.recycler_view);
        assertEquals(3, styles.getAdapter().getItemCount());

        // The user taps the third style (402) and applies it.
        int third = before == 402 ? 0 : 2;
        styles.scrollToPosition(third);
        idle(100);
        styles.findViewHolderForAdapterPosition(third).itemView.performClick();
        idle(600);
        page.requireView().findViewById(R.id.btn_action).performClick();
        idle(300);
        assertEquals(third == 2 ? 402 : 400, AppSettings.getUiStyle());
        assertTrue("the page closes its screen", detail.isFinishing());
    }

    /**
     * The details card's page (type 4): applying the style with the ordered tiles goes on to their order, where a
     * tile dragged before another is kept in that order for the card.
     */
    @Test
    public void theDetailTilesOrderIsKept() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The tile order starts as the identity list 0 to 5, so the swap below is visible in the
        // result.
        assertEquals(java.util.Arrays.asList(0, 1, 2, 3, 4, 5), AppSettings.detailItemOrder());
        UISettingDetailActivity detail = Robolectric.buildActivity(UISettingDetailActivity.class,
                new Intent(app, UISettingDetailActivity.class).putExtra("data", 4)).setup().get();
        idle(600);
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the details card's page: " + page, page instanceof app.ui.detail.DetailOptFragment);
        // The style in use (301, the tiles in the user's order) is applied: its order comes next.
        page.requireView().findViewById(R.id.btn_action).performClick();
        idle(600);
        Fragment order = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("the order page: " + order, order instanceof app.ui.detail.DetailSortFragment);

        // The user drags the pressure tile (second) before the wind tile (first) and saves.
        RecyclerView tiles = order.requireView().findViewById(R.id.recycler_view);
        // An attached ItemTouchHelper sits among the RecyclerView's item decorations. Its private
        // mCallback field is read through reflection so a drag can be made by calling onMove
        // directly, with no touch events. If there are several helpers, the last one wins.
        androidx.recyclerview.widget.ItemTouchHelper.Callback drag = null;
        for (int i = 0; i < tiles.getItemDecorationCount(); i++) {
            if (tiles.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                drag = (androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(tiles.getItemDecorationAt(i));
            }
        }
        assertNotNull("the tiles can be dragged", drag);
        // Moving the holder at position 1 onto position 0 puts the second tile first.
        drag.onMove(tiles, tiles.findViewHolderForAdapterPosition(1), tiles.findViewHolderForAdapterPosition(0));
        idle(300);
        // The apply button earlier in this test set the debounce stamp, so it is cleared before
        // the save press.
        forgetLastClick();
        order.requireView().findViewById(R.id.btn_action).performClick();
        idle(300);
        // Swapping the first two tiles of 0 to 5 gives 1, 0, 2, 3, 4, 5.
        assertEquals(java.util.Arrays.asList(1, 0, 2, 3, 4, 5), AppSettings.detailItemOrder());
    }

    /**
     * The looper moves forward in 100 ms steps, with the total rounded up to whole steps, and each
     * step sleeps 20 ms of real time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
