/*
 * Robolectric tests of the customize screen's pages. Each test resets the click helper, starts
 * CustomActivity with a "data" page index and finds the CustomizeFragment in R.id.container. It
 * then reaches the page fragments through that fragment's child FragmentManager, polling with
 * waitFor until their lists are laid out. Results are read from AppSettings, from intents the
 * shadows recorded, and from the resource ids of marker drawables. idle advances the looper in 100
 * ms steps, while waitFor polls for up to 20 seconds of real time.
 */
package com.weather.nold.ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;
import com.weather.nold.service.notification.WeatherNotificationService;
import com.weather.nold.ui.style.icon.IconsDetailsActivity;
import com.weather.nold.ui.style.icon.IconsFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.CustomizeFragment;
import app.ui.notifystyle.ApplyNotificationDialog;
import app.ui.notifystyle.StyleNotificationFragment;
import app.weather.icon.FilledIconStyle;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The customize screen as the drawer's "Customize" row opens it (CustomActivity, "data" 0): on its icons page the
 * user opens an icon set, applies it, and the choice is kept in the settings and marked on the list; on its
 * notifications page a style applied is kept and turns the ongoing notification on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void anAppliedIconSetIsKeptAndMarkedOnTheIconsPage() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        assertEquals("the outlined set is in use at first", 0, AppSettings.getIconStyleId());
        // As OpenCustomActivityAction (the drawer's Customize row) starts it.
        ActivityController<CustomActivity> customScreen = Robolectric.buildActivity(CustomActivity.class,
                new Intent(app, CustomActivity.class).putExtra("data", CustomActivity.DEFAULT_INDEX)).setup();
        // The controller is kept so the screen can be paused while the details screen is open and
        // then resumed.
        CustomActivity custom = customScreen.get();
        idle(500);
        CustomizeFragment customize = (CustomizeFragment) custom.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull("the customize page is shown", customize);
        ViewPager2 pager = customize.requireView().findViewById(R.id.view_pager);
        // Five pages, and DEFAULT_INDEX opens the first of them.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        // The user taps the icons tab: one row per icon set, the set in use marked.
        com.google.android.material.tabs.TabLayout tabs = customize.requireView().findViewById(R.id.tab_layout);
        assertEquals("one tab per page", 5, tabs.getTabCount());
        // Clicking the tab's view selects it, which moves the pager at once, as the next line
        // shows.
        tabs.getTabAt(2).view.performClick();
        assertEquals(2, pager.getCurrentItem());
        RecyclerView styles = waitForIconList(customize);
        assertEquals(5, styles.getAdapter().getItemCount());
        // Markers are compared by the resource id the drawable was loaded from. Row 0 is active
        // because style id 0 is in use.
        assertEquals(R.drawable.ic_marker_active, markerOf(styles, 0));
        assertEquals(R.drawable.ic_marker_inactive, markerOf(styles, 1));

        // Tapping the filled set opens its details with the set's id.
        styles.scrollToPosition(1);
        idle(200);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which is
        // why the list is scrolled and idled first.
        styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click_view).performClick();
        // The shadow records the details intent instead of launching it, so the test builds that
        // activity itself below.
        Intent started = shadowOf(custom).getNextStartedActivity();
        assertNotNull("the icon set's details were started", started);
        assertEquals(IconsDetailsActivity.class.getName(), started.getComponent().getClassName());
        // Stops the customize screen as if the details screen now covered it.
        customScreen.pause().stop();
        // The recorded intent is passed on, so the details screen reads the same extras the list
        // put in.
        IconsDetailsActivity details = Robolectric.buildActivity(IconsDetailsActivity.class, started).setup().get();
        idle(600);
        assertEquals(FilledIconStyle.INSTANCE.getStyleName(details),
                ((androidx.appcompat.widget.Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView icons = details.findViewById(R.id.recycler_view);
        assertTrue("the set's icons are listed", icons.getAdapter().getItemCount() > 0);
        TextView apply = details.findViewById(R.id.btn_apply);
        assertTrue(apply.isEnabled());

        // Apply: the set is kept and the details close (no interstitial fills here).
        apply.performClick();
        idle(200);
        // Applying from row 1 stores style id 1, the filled set whose name the title showed.
        assertEquals(1, AppSettings.getIconStyleId());
        assertTrue("the details screen closed", details.isFinishing());

        // Back on the customize screen the new set carries the marker.
        customScreen.restart().start().resume();
        idle(500);
        assertEquals(R.drawable.ic_marker_inactive, markerOf(styles, 0));
        assertEquals(R.drawable.ic_marker_active, markerOf(styles, 1));
    }

    @Test
    public void theSetInUseCannotBeAppliedAgain() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // Stores style 2 as in use before opening the details for that same id.
        AppSettings.setIconStyleId(2);
        IconsDetailsActivity details = Robolectric.buildActivity(IconsDetailsActivity.class,
                new Intent(app, IconsDetailsActivity.class).putExtra("data", 2)).setup().get();
        idle(600);
        TextView apply = details.findViewById(R.id.btn_apply);
        assertFalse(apply.isEnabled());
        assertEquals(app.getString(R.string.using), apply.getText().toString());
    }

    /** The notifications tab: a style tapped opens its preview, and applying it keeps it and turns the notification on. */
    @Test
    public void anAppliedNotificationStyleIsKeptAndTurnsTheNotificationOn() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        assertFalse("the notification starts off", AppSettings.isNotificationEnabled());
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class,
                new Intent(app, CustomActivity.class).putExtra("data", 3)).setup().get();
        idle(500);
        CustomizeFragment customize = (CustomizeFragment) custom.getSupportFragmentManager().findFragmentById(R.id.container);
        // One-element arrays let the lambda store its find, since captured local variables must be
        // effectively final.
        RecyclerView[] styles = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : customize.getChildFragmentManager().getFragments()) {
                if (f instanceof StyleNotificationFragment && f.getView() != null) {
                    styles[0] = (RecyclerView) f.getView();
                }
            }
            return styles[0] != null && styles[0].getChildCount() == 4;
        });
        assertNotNull(styles[0]);
        assertEquals("the four styles show, two a row", 4, styles[0].getChildCount());
        // Equal tops mean the first two styles share one row.
        assertEquals(styles[0].getChildAt(0).getTop(), styles[0].getChildAt(1).getTop());

        // "Black" (style 2): its preview dialog, then apply.
        styles[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(300);
        ApplyNotificationDialog preview = null;
        // The last ApplyNotificationDialog among the child fragments is kept.
        for (Fragment f : customize.getChildFragmentManager().getFragments()) {
            if (f instanceof ApplyNotificationDialog) {
                preview = (ApplyNotificationDialog) f;
            }
        }
        assertNotNull("the style's preview opened", preview);
        preview.requireView().findViewById(R.id.btn_apply).performClick();
        idle(300);

        // The default is 0, so the stored theme of 2 must have been written by the apply.
        assertEquals(2, AppSettings.store.getInt("K_NOTIFICATION_THEME", 0));
        assertTrue(AppSettings.isNotificationEnabled());
        // Started services are recorded on the application's shadow, and this takes the first that
        // has not been read yet.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("the notification service was started", service);
        assertEquals(WeatherNotificationService.class.getName(), service.getComponent().getClassName());
        ImageView marker = styles[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_selected_flag);
        assertEquals(R.drawable.ic_marker_active, shadowOf(marker.getDrawable()).getCreatedFromResId());
    }

    /**
     * The layout page (the first tab): the home's cards in their order, each chosen card removable and movable. A
     * removed card moves below the divider with an Add button; leaving the page keeps the new order for the home.
     */
    @Test
    public void theCardOrderSetOnTheLayoutPageIsKept() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ActivityController<CustomActivity> customScreen = Robolectric.buildActivity(CustomActivity.class,
                new Intent(app, CustomActivity.class).putExtra("data", CustomActivity.DEFAULT_INDEX)).setup();
        idle(500);
        CustomizeFragment customize = (CustomizeFragment) customScreen.get().getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : customize.getChildFragmentManager().getFragments()) {
                if (f instanceof app.ui.style2.UISettingFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        app.ui.style2.CardListAdapter cards = (app.ui.style2.CardListAdapter) list[0].getAdapter();
        // The selected card ids start out equal to the stored sort list.
        assertEquals("all cards are on the home at first", AppSettings.getUiSortList(), cards.getSelectedIds());

        // Remove the hourly card (the second chosen one): it goes below the divider, with an Add button.
        list[0].scrollToPosition(1);
        idle(200);
        list[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_remove).performClick();
        idle(300);
        // The id in second place drops out, and the remaining ids keep their order.
        assertEquals(java.util.Arrays.asList(0, 2, 3, 5, 7, 6), cards.getSelectedIds());
        list[0].scrollToPosition(0);
        idle(200);
        assertNotNull("the removed card can be added again",
                list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add));

        // Drag the details card above the daily one (the list's touch helper reports the move).
        androidx.recyclerview.widget.ItemTouchHelper.Callback drag = null;
        // An ItemTouchHelper adds itself as an item decoration. Its private mCallback is read by
        // reflection, and the last helper found is used.
        for (int i = 0; i < list[0].getItemDecorationCount(); i++) {
            if (list[0].getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                Field callback = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                drag = (androidx.recyclerview.widget.ItemTouchHelper.Callback) callback.get(list[0].getItemDecorationAt(i));
            }
        }
        assertNotNull("the list can be dragged", drag);
        list[0].scrollToPosition(4);
        idle(200);
        // Calls the callback's onMove directly, from adapter position 4 to 3, as a drag would.
        // Selected ids 2 and 3 trade places, turning [0, 2, 3, 5, 7, 6] into [0, 3, 2, 5, 7, 6].
        drag.onMove(list[0], list[0].findViewHolderForAdapterPosition(4), list[0].findViewHolderForAdapterPosition(3));
        idle(200);

        // The order is read from the store right after the pause, so the new order must already be
        // saved once the screen is paused.
        customScreen.pause();
        // The raw preference holds the ids joined by ", ", and getUiSortList parses them back into
        // the same list.
        assertEquals("0, 3, 2, 5, 7, 6", AppSettings.store.prefs.getString("K_UI_SORT", null));
        assertEquals(java.util.Arrays.asList(0, 3, 2, 5, 7, 6), AppSettings.getUiSortList());
    }

    /**
     * Returns the IconsFragment's root RecyclerView once it has laid-out rows. If the wait times
     * out, the assertion below fails instead of a null being returned.
     */
    private static RecyclerView waitForIconList(CustomizeFragment customize) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : customize.getChildFragmentManager().getFragments()) {
                if (f instanceof IconsFragment && f.getView() != null) {
                    RecyclerView rv = (RecyclerView) f.getView();
                    if (rv.getChildCount() > 0) {
                        list[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        assertNotNull("the icons page shows its list", list[0]);
        return list[0];
    }

    /** The marker drawable of a row, after scrolling the row into view (each row is as tall as the page). */
    private static int markerOf(RecyclerView styles, int position) throws InterruptedException {
        styles.scrollToPosition(position);
        idle(200);
        RecyclerView.ViewHolder holder = styles.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        ImageView marker = holder.itemView.findViewById(R.id.img_selected_flag);
        // Gives the resource id the marker's drawable was created from, so the active and inactive
        // markers can be compared by id.
        return shadowOf(marker.getDrawable()).getCreatedFromResId();
    }

    private static void idle(long millis) throws InterruptedException {
        // Time is counted in whole 100 ms steps, so a request that is not a multiple of 100 rounds
        // up.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before each 200 ms idle, so a condition that is already true
        // returns at once. On timeout the method returns without failing, and callers assert
        // afterwards.
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
