/*
 * Covers three theme flows on Robolectric, each hopping between activities by hand through
 * recorded intents and receiveResult. In the first, a colour is picked in
 * ColorThemeSettingActivity and returned to CustomBgSettingActivity. In the second, a photo picker
 * result is delivered twice: once for a file that does not exist yet, then again after the test
 * writes it. In the third, a theme on the customize screen's second page is applied through
 * ThemePreviewActivity, with the customize screen's controller paused and later resumed. The
 * helpers checked and marked scroll a row into layout and read an indicator's visibility.
 * waitForRows, waitForThemeList and waitFor poll with a 20-second real-time limit.
 */
package com.weather.nold.ui.style.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weather.nold.WeatherApp;
import com.weather.nold.bean.ColorItem;
import com.weather.nold.bean.CustomThemeModel;
import com.weather.nold.bean.WeatherWallpaperRes;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.style.CustomActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.CustomizeFragment;
import app.wallpaper.WhiteWallpaperSet;
import weather.icon.WeatherIconMapper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import stubs.server.StubServer;

/**
 * The background themes: on the custom background screen the user picks "a colour", chooses a preset colour in
 * ColorThemeSettingActivity and applies it, and the colour becomes the kept custom background that the app's
 * wallpaper lookup returns; a photo picked there is copied into the app's image folder and kept (one that can't be read
 * is refused); and on the customize screen's theme page the user previews a theme
 * (ThemePreviewActivity) and applies it, and the theme is kept and marked on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorThemeSettingActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** The debounced click helper keeps its last click time in a static, on Robolectric's per-test clock. */
    @Before
    public void forgetLastClick() throws Exception {
        forgetLastClickTime();
    }

    /**
     * This is a separate method so openPhotoPicker can clear the debounce again before the second
     * button press within the same test.
     */
    private static void forgetLastClickTime() throws Exception {
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void aChosenColourBecomesTheCustomBackground() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        CustomBgSettingActivity custom = Robolectric.buildActivity(CustomBgSettingActivity.class,
                new Intent(app, CustomBgSettingActivity.class)).setup().get();
        idle(600);

        // The user taps the button and picks a colour in the source dialog.
        custom.findViewById(R.id.btn_action).performClick();
        idle(600);
        Fragment dialog = custom.getSupportFragmentManager().findFragmentByTag("SelectWallpaperDialog");
        assertNotNull("the source dialog is shown", dialog);
        dialog.requireView().findViewById(R.id.ly_pick_color).performClick();
        idle(600);
        ShadowActivity.IntentForResult started = shadowOf(custom).getNextStartedActivityForResult();
        assertNotNull("the colour screen was started for a result", started);
        assertEquals(ColorThemeSettingActivity.class.getName(), started.intent.getComponent().getClassName());

        // The colour screen: the preset colours listed; the user taps the fourth one and applies it.
        ColorThemeSettingActivity colours = Robolectric.buildActivity(ColorThemeSettingActivity.class, started.intent)
                .setup().get();
        // Asking for position 3 makes the wait last until there are at least four presets, and
        // ensures the fourth row is laid out before it is tapped.
        RecyclerView presets = waitForRows(colours.findViewById(R.id.recycler_view_2), 3);
        assertEquals(13, presets.getAdapter().getItemCount());
        // Adapter position 3 is the fourth preset.
        presets.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(600);
        // The selection is read from the activity's view model, then checked against the row's
        // tick, so the model and the view must agree.
        ColorItem chosen = colours.getViewModel().selectedColor.getValue();
        assertNotNull("the tapped colour is selected", chosen);
        // The fourth preset carries these two colour strings, in this order.
        assertEquals(java.util.Arrays.asList("AF1714", "CD2662"), chosen.getColorList());
        assertTrue("the tapped colour is checked", checked(presets, 3));
        colours.findViewById(R.id.btn_action).performClick();
        idle(300);
        assertTrue(colours.isFinishing());
        ShadowActivity result = shadowOf(colours);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // This relies on ColorItem equality: the returned extra must equal the selected item, not
        // just the same object.
        assertEquals(chosen, result.getResultIntent().getParcelableExtra("data", ColorItem.class));

        // The custom background screen keeps the colour as its custom theme, the app's background lookup returns it
        // and the screen shows it.
        shadowOf(custom).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        idle(300);
        CustomThemeModel kept = AppSettings.getCustomTheme();
        assertNotNull("a custom theme is kept", kept);
        // A colour pick is stored with type 0; the photo test expects type 2 for a copied image.
        assertEquals(0, kept.getType());
        assertEquals(chosen, kept.getMainWallpaper().getColorItem());
        assertEquals(2, AppSettings.getThemeId());
        // The app's wallpaper lookup, called with the same arguments the theme test uses, must now
        // return the chosen colour.
        WeatherWallpaperRes background = WeatherIconMapper.getWallpaperBean("1", true);
        assertEquals(chosen, background.getColorItem());
        assertEquals(app.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
        // The tip card is hidden once a custom background is kept.
        assertEquals(View.GONE, custom.findViewById(R.id.card_view_tip).getVisibility());
        assertNotNull("the preview shows the colour", custom.findViewById(R.id.lottie_view).getBackground());

        // Opened again, the colour screen marks the kept colour.
        ColorThemeSettingActivity again = Robolectric.buildActivity(ColorThemeSettingActivity.class,
                new Intent(app, ColorThemeSettingActivity.class)).setup().get();
        RecyclerView presetsAgain = waitForRows(again.findViewById(R.id.recycler_view_2), 3);
        assertEquals(chosen, again.getViewModel().selectedColor.getValue());
        assertTrue("the kept colour is checked", checked(presetsAgain, 3));
        // Row 0 stays unticked, so the tick really follows the stored colour rather than marking
        // every row.
        assertFalse(checked(presetsAgain, 0));
    }

    @Test
    public void aPickedPhotoIsCopiedIntoTheAppAndBecomesTheCustomBackground() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        CustomBgSettingActivity custom = Robolectric.buildActivity(CustomBgSettingActivity.class,
                new Intent(app, CustomBgSettingActivity.class)).setup().get();
        idle(600);
        ShadowActivity.IntentForResult picker = openPhotoPicker(custom);
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());

        // A photo that can't be read is refused and nothing is kept.
        java.io.File photo = new java.io.File(app.getCacheDir(), "photo.jpg");
        shadowOf(custom).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The test keeps advancing the looper until the failure toast appears or the deadline
        // passes. The assert after it reports the timeout case.
        waitFor(() -> app.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppSettings.getCustomTheme());

        // The photo the user picks is copied into the app's files and kept as the custom background.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        java.nio.file.Files.write(photo.toPath(), bytes);
        // openPhotoPicker clears the debounce itself, so the second button press in this test is
        // not dropped.
        picker = openPhotoPicker(custom);
        shadowOf(custom).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        waitFor(() -> AppSettings.getCustomTheme() != null);
        CustomThemeModel kept = AppSettings.getCustomTheme();
        assertNotNull("a custom theme is kept", kept);
        assertEquals(2, kept.getType());
        String path = kept.getMainWallpaper().getPath();
        // The kept path must sit under the folder held in the app's exportPath.
        assertTrue("copied into the app's image folder: " + path, path.startsWith(app.exportPath.getValue()));
        assertTrue(java.util.Arrays.equals(bytes, java.nio.file.Files.readAllBytes(new java.io.File(path).toPath())));
        assertEquals(2, AppSettings.getThemeId());
        idle(300);
        assertEquals(View.GONE, custom.findViewById(R.id.card_view_tip).getVisibility());
    }

    @Test
    public void aPreviewedThemeAppliedIsKeptAndMarkedOnTheThemePage() throws Exception {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The theme id starts at 0, so the later value of 3 proves the apply step changed it.
        assertEquals("the animated default theme at first", 0, AppSettings.getThemeId());
        // The controller is kept, not just the activity, so the screen can be paused and stopped
        // while the preview is in front and brought back afterwards.
        ActivityController<CustomActivity> customScreen = Robolectric.buildActivity(CustomActivity.class,
                new Intent(app, CustomActivity.class).putExtra("data", CustomActivity.DEFAULT_INDEX)).setup();
        CustomActivity custom = customScreen.get();
        idle(500);
        CustomizeFragment customize = (CustomizeFragment) custom.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager2 pager = customize.requireView().findViewById(R.id.view_pager);
        // Passing false switches the page without smooth scrolling, so the theme page becomes
        // current at once.
        pager.setCurrentItem(1, false);
        RecyclerView themes = waitForThemeList(customize);
        // There are five themes, and at the start the mark is on row 4 and not on row 2.
        assertEquals(5, themes.getAdapter().getItemCount());
        assertTrue("the default theme is marked", marked(themes, 4));
        assertFalse(marked(themes, 2));

        // The user taps the light theme: its preview opens with the theme's category and name.
        String light = app.getString(R.string.theme_title_light);
        // The scroll comes first because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        themes.scrollToPosition(2);
        idle(200);
        View row = themes.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(light, ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        // The preview is started with a plain start, not for a result, so the plain recorded start
        // is read here.
        Intent started = shadowOf(custom).getNextStartedActivity();
        assertNotNull("the theme's preview was started", started);
        assertEquals(ThemePreviewActivity.class.getName(), started.getComponent().getClassName());
        // Moving the customize screen through pause and stop mirrors it leaving the screen while
        // the preview runs in front.
        customScreen.pause().stop();
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, started).setup().get();
        idle(300);
        assertEquals(light, preview.getSupportActionBar().getTitle().toString());
        RecyclerView wallpapers = preview.findViewById(R.id.discrete_scroll_view);
        // The preview lists as many wallpapers as WhiteWallpaperSet holds.
        assertEquals(WhiteWallpaperSet.INSTANCE.getAll().size(), wallpapers.getAdapter().getItemCount());

        // Apply: the theme, its card style and colours are kept, the app's background lookup uses it.
        preview.findViewById(R.id.btn_action).performClick();
        idle(200);
        assertTrue(preview.isFinishing());
        assertEquals(app.getString(R.string.theme_applied), ShadowToast.getTextOfLatestToast());
        // Applying sets the theme id to 3, the style mode to 4 and the card colour to
        // WhiteWallpaperSet's, and the wallpaper lookup then reports theme 3.
        assertEquals(3, AppSettings.getThemeId());
        assertEquals(4, AppSettings.getStyleMode());
        assertEquals(WhiteWallpaperSet.INSTANCE.getCardSetting().getCardColor(), AppSettings.cardTheme().getCardColor());
        assertEquals(3, WeatherIconMapper.getWallpaperBean("1", true).getThemeID());

        // Back on the theme page the light theme carries the mark.
        customScreen.restart().start().resume();
        idle(500);
        assertTrue("the light theme is marked", marked(themes, 2));
        assertFalse(marked(themes, 4));
    }

    /**
     * The row is scrolled in and given 200 ms to lay out. A row that still has no holder fails the
     * assert rather than counting as unchecked. marked does the same with the img_selected view
     * instead of img_checked.
     */
    private static boolean checked(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView.findViewById(R.id.img_checked).getVisibility() == View.VISIBLE;
    }

    private static boolean marked(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView.findViewById(R.id.img_selected).getVisibility() == View.VISIBLE;
    }

    /**
     * The method waits for an adapter with more than the given number of items, then lays that
     * position out. It returns the same list so the caller can use it directly.
     */
    private static RecyclerView waitForRows(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idle(200);
        assertNotNull("row " + position + " is laid out", list.findViewHolderForAdapterPosition(position));
        return list;
    }

    /**
     * The theme pages are child fragments of the customize fragment, so the search uses its child
     * fragment manager. A StyleBackgroundFragment2's root view is cast straight to RecyclerView,
     * and it counts as ready once it has any child.
     */
    private static RecyclerView waitForThemeList(CustomizeFragment customize) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : customize.getChildFragmentManager().getFragments()) {
                if (f instanceof StyleBackgroundFragment2 && f.getView() != null) {
                    RecyclerView rv = (RecyclerView) f.getView();
                    if (rv.getChildCount() > 0) {
                        list[0] = rv;
                        return true;
                    }
                }
            }
            return false;
        });
        assertNotNull("the theme page shows its list", list[0]);
        return list[0];
    }

    /** The button, then the source dialog's "photo" entry: returns the picker started for a result. */
    private static ShadowActivity.IntentForResult openPhotoPicker(CustomBgSettingActivity custom) throws Exception {
        // The earlier click in this test has set the debounce stamp, so it is cleared before this
        // press.
        forgetLastClickTime();
        custom.findViewById(R.id.btn_action).performClick();
        idle(600);
        Fragment dialog = custom.getSupportFragmentManager().findFragmentByTag("SelectWallpaperDialog");
        // This is the gallery entry of the same source dialog that the colour and built-in tests
        // open.
        dialog.requireView().findViewById(R.id.ly_pick_gallery).performClick();
        idle(600);
        ShadowActivity.IntentForResult picker = shadowOf(custom).getNextStartedActivityForResult();
        assertNotNull("the photo picker was started for a result", picker);
        return picker;
    }

    /**
     * This is the same 100 ms stepping as in the other tests, with the total rounded up to whole
     * steps.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * This has the same 20-second real-time limit; on timeout it returns without failing, and the
     * caller's assert reports the problem.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
