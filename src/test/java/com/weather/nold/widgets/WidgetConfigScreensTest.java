/*
 * Drives each widget family's configure screen under Robolectric. A widget is first created
 * through ShadowAppWidgetManager, and its screen is built from the same configure or pin intent a
 * launcher would send. The test then works the slider, style list or location button and taps
 * done. Finally it checks the activity result, the value stored for that widget id and the
 * RemoteViews drawn for it. Time is advanced in small looper steps with short real sleeps, so work
 * that reaches the shared stub server can post its results back. Statics are reset before and
 * after every test so that throttles, WorkManager or a remembered click cannot leak between tests.
 */
package com.weather.nold.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.weather.nold.WeatherApp;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;
import com.weather.nold.ui.appwidget.img.ChartsConfigActivity;
import com.weather.nold.ui.appwidget.round.Round2x2ConfigActivity;
import com.weather.nold.ui.appwidget.transparent.Widget42ConfigActivity;
import com.weather.nold.ui.style.CustomActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ui.style.StyleWidgetsFragment;
import app.widget.update.ChartBackgroundAlphaPrefs;
import app.widget.update.Widget42BackgroundAlphaPrefs;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The configure screens the launcher opens (ACTION_APPWIDGET_CONFIGURE with the new widget's id) for the three
 * widget families: the user changes what the screen offers and taps done; the screen answers RESULT_OK for that
 * widget, keeps the choice where the widget's updater reads it, and the placed widget, redrawn by the update the
 * screen asks for, shows it. The widget gallery opens the same screens to pin a widget (ACTION_CONFIG_PIN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetConfigScreensTest.NoWallpaper.class)
public class WidgetConfigScreensTest {
    /**
     * City key that is handed back as the location picker's result; the transparent-widget test
     * expects the widget to show "New York" for it, so the stub server must answer this key with
     * that name.
     */
    private static final String NEW_YORK = "349727";

    @BeforeClass
    public static void startServers() throws Exception {
        // Started once for the whole class; every weather fetch and widget update in these tests
        // is answered by this shared stub server.
        StubServer.shared();
    }

    /** See WidgetUpdateTest: WorkManager statics and refresh throttles outlive a test; so does the debounced click. */
    @Before
    public void forgetStatics() throws Exception {
        // With false, a WorkManager instance belonging to this test's application is kept, and
        // only one left over for an earlier application is cancelled and dropped.
        WidgetUpdateTest.resetStatics(false);
        // Zeroing the last click time makes the first tap of this test count as a new click rather
        // than a repeat of an earlier test's tap.
        forgetLastClick();
    }

    @After
    public void forgetWorkManager() throws Exception {
        // With true, this test's own WorkManager instance is also cancelled and dropped, so its
        // queued widget work cannot run inside the next test.
        WidgetUpdateTest.resetStatics(true);
        forgetLastClick();
    }

    private static void forgetLastClick() throws Exception {
        // Reached by reflection because the field is private and static; setLong with a null
        // target works only because the field is static.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /** img family: the hourly chart widget's transparency, dragged to 60%, dims the placed widget's background. */
    @Test
    public void theChartWidgetKeepsTheTransparencyChosenOnItsScreen() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider's update for the new id, so a first drawing of the widget
        // may already be under way before the configure screen opens.
        int widgetId = widgets.createWidget(CoChartHourlyWidget.class, R.layout.widget_hourly_chart);
        ActivityController<ChartsConfigActivity> screen =
                Robolectric.buildActivity(ChartsConfigActivity.class, configure(app, ChartsConfigActivity.class, widgetId)).setup();
        ChartsConfigActivity activity = screen.get();
        // Lets the screen load its preview and data before any input is given; idle(600) means six
        // 100 ms looper steps.
        idle(600);

        // The label must read "60%" straight after the touch, which proves the slider value
        // reached the screen before done is tapped.
        drag(activity.findViewById(R.id.seek_bar_alpha), 60);
        assertEquals("60%", ((TextView) activity.findViewById(R.id.tv_alpha_percent)).getText().toString());
        activity.findViewById(R.id.btn_done).performClick();
        idle(200);

        assertTrue(activity.isFinishing());
        assertResultOk(activity, widgetId);
        // The transparency is stored as a fraction per widget id, so 60% is read back as 0.6 with
        // a tolerance of 0.001.
        assertEquals(0.6f, new ChartBackgroundAlphaPrefs().loadAlpha(widgetId), 0.001f);
        // (int) (0.6f * 255) is 153; waitFor also requires a non-empty location, so a drawing made
        // before the screen's own update does not satisfy it.
        waitFor(widgets, widgetId, view -> ((ImageView) view.findViewById(R.id.img_bg)).getImageAlpha() == (int) (0.6f * 255));
        // waitFor returns quietly when it times out, so these assertions are what report a widget
        // that never received the expected drawing.
        assertFalse(text(widgets.getViewFor(widgetId), R.id.tv_location).isEmpty());
        ImageView background = widgets.getViewFor(widgetId).findViewById(R.id.img_bg);
        assertEquals(View.VISIBLE, background.getVisibility());
        assertEquals((int) (0.6f * 255), background.getImageAlpha());
    }

    /** round family: a free style (index 2) picked from the list becomes the placed widget's background. */
    @Test
    public void theRoundWidgetTakesTheStylePickedOnItsScreen() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WeatherRoundWidget22.class, R.layout.widget_2x2_round);
        Round2x2ConfigActivity activity = Robolectric.buildActivity(Round2x2ConfigActivity.class,
                configure(app, Round2x2ConfigActivity.class, widgetId)).setup().get();
        idle(600);

        // tapStyle scrolls the list to the item first, so its view holder exists before the click.
        tapStyle(activity, 2);
        idle(600);
        // getCreatedFromResId tells which drawable resource the preview's background was inflated
        // from.
        assertEquals("the preview shows the style", R.drawable.widget_roundbg_2,
                shadowOf(activity.findViewById(R.id.widget_root).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.btn_done).performClick();
        idle(200);

        assertTrue(activity.isFinishing());
        assertResultOk(activity, widgetId);
        // The chosen index is kept in APP_WIDGET_SETTING under "rounded_" plus the widget id; the
        // default of -1 makes a missing key fail distinctly from index 0.
        assertEquals(2, app.getSharedPreferences("APP_WIDGET_SETTING", Context.MODE_PRIVATE).getInt("rounded_" + widgetId, -1));
        waitFor(widgets, widgetId, view -> view.findViewById(R.id.widget_root).getBackground() != null
                && shadowOf(view.findViewById(R.id.widget_root).getBackground()).getCreatedFromResId() == R.drawable.widget_roundbg_2);
        assertFalse(text(widgets.getViewFor(widgetId), R.id.tv_location).isEmpty());
        View root = widgets.getViewFor(widgetId).findViewById(R.id.widget_root);
        assertEquals(R.drawable.widget_roundbg_2, shadowOf(root.getBackground()).getCreatedFromResId());
    }

    /** A premium style (index 3 on) shows a lock to an unpaid user, and tapping it leaves the widget's style alone. */
    @Test
    public void aPremiumRoundStyleStaysLockedForAnUnpaidUser() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(WeatherRoundWidget22.class, R.layout.widget_2x2_round);
        Round2x2ConfigActivity activity = Robolectric.buildActivity(Round2x2ConfigActivity.class,
                configure(app, Round2x2ConfigActivity.class, widgetId)).setup().get();
        idle(600);

        // Item 5 lies in the premium range, so its lock icon must show before any tap.
        assertEquals(View.VISIBLE, styleItem(activity, 5).findViewById(R.id.img_lock).getVisibility());
        tapStyle(activity, 5);
        idle(600);
        // The check mark on item 5 stays GONE after the tap, meaning the selection did not move to
        // it.
        assertEquals(View.GONE, styleItem(activity, 5).findViewById(R.id.img_checked).getVisibility());
        activity.findViewById(R.id.btn_done).performClick();
        idle(200);

        assertResultOk(activity, widgetId);
        // After done, the stored index is 0 rather than 5, so the locked tap changed nothing that
        // was saved.
        assertEquals(0, app.getSharedPreferences("APP_WIDGET_SETTING", Context.MODE_PRIVATE).getInt("rounded_" + widgetId, -1));
    }

    /**
     * transparent family: the 4x2 widget's background set to 60% and a city picked through the location screen
     * (which confirms the screen at once): the widget shows that city on a 60% black background.
     */
    @Test
    public void theTransparentWidgetKeepsItsTransparencyAndCity() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(CoWeatherWidget42.class, R.layout.widget_4x2_transparent);
        Widget42ConfigActivity activity = Robolectric.buildActivity(Widget42ConfigActivity.class,
                configure(app, Widget42ConfigActivity.class, widgetId)).setup().get();
        idle(600);

        drag(activity.findViewById(R.id.seek_bar_alpha), 60);
        assertEquals("60%", ((TextView) activity.findViewById(R.id.tv_alpha_percent)).getText().toString());
        // The location button starts a picker for a result; the test reads the started intent
        // instead of running the picker.
        activity.findViewById(R.id.btn_location).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WidgetAddLocationActivity.class.getName(), picker.getComponent().getClassName());
        // The city key comes back in the "data" extra, as the picker returns it; receiving it
        // finishes the screen, so no done tap follows.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", NEW_YORK));
        idle(200);

        assertTrue(activity.isFinishing());
        assertResultOk(activity, widgetId);
        // The chosen city is stored per widget id through AppSettings, where the widget's updater
        // reads it.
        assertEquals(NEW_YORK, AppSettings.getWidgetName(widgetId));
        assertEquals(0.6f, new Widget42BackgroundAlphaPrefs().loadAlpha(widgetId), 0.001f);
        waitFor(widgets, widgetId, view -> "New York".equals(text(view, R.id.tv_location)));
        View view = widgets.getViewFor(widgetId);
        assertEquals("New York", text(view, R.id.tv_location));
        // This widget's background is a ColorDrawable, and its alpha channel carries the
        // transparency: 153 for 60%.
        int color = ((ColorDrawable) view.findViewById(R.id.widget_root).getBackground()).getColor();
        assertEquals((int) (0.6f * 255), Color.alpha(color));
    }

    /**
     * The widget gallery (customize, widgets tab) on a launcher that pins: the 4x2 widget tapped opens its screen to
     * pin it; done asks the launcher to pin, and the placed widget keeps the 60% chosen and follows the location; back
     * in the gallery, a rating is asked.
     */
    @Test
    public void aWidgetPinnedFromTheGalleryKeepsWhatItsScreenSet() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Makes the shadow launcher accept pin requests, so the gallery tap is exercised on a
        // launcher that can pin.
        widgets.setRequestPinAppWidgetSupported(true);
        // The "data" value of 4 opens the customize screen on its widgets tab, as the test's
        // Javadoc describes.
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class,
                new Intent(app, CustomActivity.class).putExtra("data", 4)).setup().get();
        RecyclerView[] gallery = new RecyclerView[1];
        // Polls for up to 20 s in 200 ms idles until the StyleWidgetsFragment nested in the
        // container fragment has a view with at least one child; the gallery fills only as the
        // looper runs.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && (gallery[0] == null || gallery[0].getChildCount() == 0)) {
            idle(200);
            Fragment customize = custom.getSupportFragmentManager().findFragmentById(R.id.container);
            for (Fragment f : customize.getChildFragmentManager().getFragments()) {
                if (f instanceof StyleWidgetsFragment && f.getView() != null) {
                    gallery[0] = (RecyclerView) f.getView();
                }
            }
        }
        // Position 2 is taken to be the 4x2 transparent widget; the assertions that follow confirm
        // it opened Widget42ConfigActivity with the pin action.
        gallery[0].findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent pin = shadowOf(custom).getNextStartedActivity();
        assertEquals(Widget42ConfigActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("ACTION_CONFIG_PIN", pin.getAction());

        // The captured pin intent is built into a fresh activity, because the shadow only records
        // started activities and does not launch them.
        Widget42ConfigActivity activity = Robolectric.buildActivity(Widget42ConfigActivity.class, pin).setup().get();
        idle(600);
        drag(activity.findViewById(R.id.seek_bar_alpha), 60);
        activity.findViewById(R.id.btn_done).performClick();
        idle(300);

        // The pin flow had no widget id beforehand, so the id is learned from the manager after
        // done; exactly one CoWeatherWidget42 must exist.
        int[] placed = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, CoWeatherWidget42.class));
        assertEquals("the launcher placed one widget", 1, placed.length);
        int widgetId = placed[0];
        assertTrue("the screen closed once the widget was placed", activity.isFinishing());
        assertEquals(0.6f, new Widget42BackgroundAlphaPrefs().loadAlpha(widgetId), 0.001f);
        // "-1" is the value WidgetUpdateTest also uses for a widget that follows the device
        // location.
        assertEquals("-1", AppSettings.getWidgetName(widgetId));
        assertEquals(app.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());

        // Back in the gallery, a rating is asked (not on a first start, once per process, until the user rated).
        com.weather.nold.AppSettings.firstRun = false;
        com.weather.nold.AppSettings.metricUnits = false;
        // Hands the configure screen's own result code and intent back to the gallery, as
        // returning from the screen would.
        shadowOf(custom).receiveResult(pin, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        idle(300);
        Fragment customize = custom.getSupportFragmentManager().findFragmentById(R.id.container);
        // The rating dialog is looked for among the customize fragment's child fragments.
        assertTrue("the rating is asked", customize.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof rating.RateFiveDialog));
        com.weather.nold.AppSettings.metricUnits = false;
    }

    /**
     * Builds the intent a launcher sends: the configure action, aimed at the given screen,
     * carrying the widget id.
     */
    private static Intent configure(Context context, Class<? extends Activity> screen, int widgetId) {
        return new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(context, screen)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    }

    private static void assertResultOk(Activity activity, int widgetId) {
        // The result intent must carry the same widget id; the default of -1 makes a missing extra
        // fail.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    /** A finger put down on the slider's track at the given percent and lifted. */
    private static void drag(Slider slider, int percent) {
        // Maps the percent onto the track: with a side padding of 20 px and a track width of 400
        // px, 60% gives x = 20 + 240 = 260; y is the vertical middle.
        float x = slider.getTrackSidePadding() + slider.getTrackWidth() * percent / 100f;
        float y = slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and the same instant form a tap, which moves the slider
        // straight to the touched value.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            slider.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs what the touch posted, such as the label update, before the caller reads the
        // percent text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View styleItem(Round2x2ConfigActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling and then idling lays the item out; without this,
        // findViewHolderForAdapterPosition could return null for an off-screen position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapStyle(Round2x2ConfigActivity activity, int position) {
        styleItem(activity, position).performClick();
    }

    /**
     * Robolectric 4.18's own WallpaperManager shadow names a class SDK 35 lacks (android.app.wallpaper
     * .WallpaperDescription), so WallpaperManager cannot even load; this one stands for a device whose wallpaper
     * the app may not read.
     */
    @Implements(WallpaperManager.class)
    public static class NoWallpaper {
        @Implementation
        protected Drawable getDrawable() {
            // Every wallpaper request gets null, so screens that preview over the wallpaper have
            // no image to draw.
            return null;
        }
    }

    /**
     * Waits until the widget has been drawn with data and as expected: the update the provider asked for when the
     * widget was placed may draw it first, before the configure screen's own update.
     */
    private static void waitFor(ShadowAppWidgetManager widgets, int widgetId, java.util.function.Predicate<View> shown)
            throws InterruptedException {
        // Both the non-empty location and the caller's predicate must hold, so an early drawing
        // without data never counts.
        BooleanSupplier drawn = () -> !text(widgets.getViewFor(widgetId), R.id.tv_location).isEmpty()
                && shown.test(widgets.getViewFor(widgetId));
        // Capped at 30 s of real time; on timeout it returns silently and leaves the failure to
        // the caller's assertions.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !drawn.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Steps in 100 ms slices and rounds up: 600 gives six steps, 250 gives three; each 20 ms
        // sleep lets background threads post their work.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A view missing from the layout yields "", so callers can test for emptiness without a
        // null check.
        return view == null ? "" : view.getText().toString();
    }
}
