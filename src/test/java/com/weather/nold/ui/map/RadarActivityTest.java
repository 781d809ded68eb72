/*
 * Drives the radar screen end to end under Robolectric: open lets RadarActivity.Launcher start the
 * screen from a throwaway host and rebuilds it from the recorded intent. The tests then poll the
 * fragment's frames with waitFor, which keeps advancing the main looper and sleeping so that
 * results from background threads get posted back. Both tests share the StubServer singleton
 * started once for the class and the static click time reset before each test. The server-down
 * test stops that singleton and must restart it in finally, so that later tests still reach it.
 */
package com.weather.nold.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.weather.nold.WeatherApp;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.bean.RadarItem;
import com.weather.nold.forecast.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AppComponent;
import app.location3.WeatherRepository;
import app.radar.RainRadarFragment;
import app.radar.RainRadarSettingsDialog;
import app.radar.RainRadarTileProvider;
import cache.DiskCache;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The radar screen as the home radar card opens it (RadarActivity.Launcher with the location under "data"): for a
 * user who has not bought premium it shows the rain radar, whose frames come from the replacement radar server and
 * whose tiles (asked of the app's tile provider, as the map would ask) are that server's images.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarActivityTest {
    /**
     * Starting the shared server once means every test in the class reads frames and tiles from
     * the same StubServer URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /** Nothing from an earlier test: no stored frame list, no recent click. */
    @Before
    public void noEarlierRun() throws Exception {
        // Clearing the "rain_map" entry makes the fragment ask the server instead of replaying a
        // frame list stored by an earlier test; the server-down test needs this to see null
        // frames.
        DiskCache.getInstance().put("rain_map", null);
        // The click helper's last click time is a static field; zeroing it through reflection
        // keeps a click from an earlier test from swallowing this test's first click.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void theRainRadarLoadsItsFramesAndTilesFromTheRadarServer() throws Exception {
        LocationBean london = london();
        // open goes through the launcher, so the extras reach the activity exactly as the card
        // puts them.
        RadarActivity activity = open(london);
        RainRadarFragment radar = (RainRadarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull("the rain radar (the user has not bought premium)", radar);

        // frames is filled asynchronously from the server; waitFor gives up after 30 seconds
        // without throwing, so the assertNotNull below is what fails on a timeout.
        waitFor(() -> radar.frames != null);
        // 13 past ten-minute frames up to now, then 3 nowcast frames, in time order.
        List<RadarItem> frames = radar.frames;
        assertNotNull("frames loaded", frames);
        assertEquals(16, frames.size());
        // Each path must be the frame's time appended to /v2/radar/, and each time is 600 seconds
        // after the one before; for example 16 frames from T run to T + 15 * 600 = T + 9000.
        for (int i = 0; i < frames.size(); i++) {
            assertEquals("/v2/radar/" + frames.get(i).getTime(), frames.get(i).getPath());
            if (i > 0) assertEquals(600, frames.get(i).getTime() - frames.get(i - 1).getTime());
        }
        // Frame times are in seconds, so the wall clock is divided by 1000; index 12 is the
        // thirteenth frame, the last past one before the three nowcast frames.
        long now = System.currentTimeMillis() / 1000;
        assertTrue("the last past frame is the current ten minutes", Math.abs(frames.get(12).getTime() - now) <= 600);
        // The loading spinner went away, and play has frames to play (no "loading" message).
        assertEquals(View.INVISIBLE, radar.getBinding().spinKitView.getVisibility());
        // Runs pending main-thread work and moves the Robolectric clock on one second before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        radar.getBinding().btnPlayPause.performClick();
        // A null latest toast means the play click raised no message at all, while the same click
        // with the server down shows the loading text.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The tile the map asks for over London at the radar's zoom (6) is the server's radar image of that frame.
        RadarItem frame = frames.get(12);
        // The provider is built directly, with the fragment's tile size for both width and height,
        // so no map has to be drawn to get a tile.
        TileProvider tiles = new RainRadarTileProvider(radar, frame, activity, radar.tileSize, radar.tileSize);
        // The arguments are x 31, y 21 and zoom 6; the expected URL orders them as zoom/x/y after
        // the frame time and size 256, so swapped arguments would change the string.
        String url = ((RainRadarTileProvider) tiles).getUrl(31, 21, 6);
        assertEquals(StubServer.shared().url() + "v2/radar/" + frame.getTime() + "/256/6/31/21/1/1_1.png", url);
        // The map asks for tiles off the main thread.
        Tile tile = CompletableFuture.supplyAsync(() -> tiles.getTile(31, 21, 6)).get(30, TimeUnit.SECONDS);
        assertNotSame("a tile, not NO_TILE", TileProvider.NO_TILE, tile);
        // Decoding the bytes shows that they form a real image; 256 by 256 matches the size in the
        // URL.
        Bitmap image = BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
        assertEquals(256, image.getWidth());
        assertEquals(256, image.getHeight());

        // The layer setting: the satellite layer plays the satellite's infrared frames instead.
        Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        radar.getBinding().btnSetting.performClick();
        // Idling runs the fragment transaction, so the dialog is listed by getFragments.
        shadowOf(Looper.getMainLooper()).idle();
        RainRadarSettingsDialog layers = null;
        // The dialog is found by its type; if more than one matched, the last would be kept.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof RainRadarSettingsDialog) layers = (RainRadarSettingsDialog) shown;
        }
        assertNotNull("the layer choice", layers);
        RecyclerView choices = layers.requireView().findViewById(R.id.recycler_view);
        // Two layer rows are laid out, and position 1 is the second, the satellite layer.
        assertEquals(2, choices.getChildCount());
        // Zeroed again, or the settings click just made would swallow the row click.
        lastClick.setLong(null, 0L);
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle the layer type is 1 and the frames are already replaced: 13 satellite
        // frames, three fewer than the radar's 16, with /v2/satellite/ paths.
        assertEquals(1, radar.layerType);
        assertEquals(13, radar.frames.size());
        assertEquals("/v2/satellite/" + radar.frames.get(12).getTime(), radar.frames.get(12).getPath());
    }

    @Test
    public void withTheRadarServerDownPlayOnlySaysTheFramesAreLoading() throws Exception {
        LocationBean london = london();
        // Stopping the shared server before the screen opens makes the frame request fail.
        StubServer.stopShared();
        try {
            RadarActivity activity = open(london);
            RainRadarFragment radar = (RainRadarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The wait is on the view model's rainData, because frames stays null on failure; any
            // non-null value means the request has finished.
            waitFor(() -> radar.getViewModel().rainData.getValue() != null);
            assertNull("no frames", radar.frames);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            radar.getBinding().btnPlayPause.performClick();
            // With no frames, the play click shows the loading_radar_data string instead of
            // playing.
            assertEquals(activity.getString(R.string.loading_radar_data), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarting in finally keeps the server up for the other tests even when an assertion
            // above throws.
            StubServer.shared();
        }
    }

    private static LocationBean london() {
        WeatherApp app = (WeatherApp) RuntimeEnvironment.getApplication();
        // The repository comes from the app's own component, and blockingFirst waits for its first
        // emission, so the caller gets the location synchronously.
        WeatherRepository repository = ((AppComponent) app.generatedComponent()).weatherRepositoryProvider.get();
        return repository.getLocationByKey("328328").blockingFirst();
    }

    /** Starts the screen the way the home radar card does and builds the activity from the started intent. */
    private static RadarActivity open(LocationBean location) {
        // A plain AppCompatActivity gives Launcher.start an activity to start from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RadarActivity.Launcher.start(host, location);
        // Robolectric records started intents instead of launching them; getNextStartedActivity
        // takes the recorded one, which is then built as the real screen.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the card started an activity", started);
        assertEquals(RadarActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RadarActivity.class, started).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 seconds of real time; the loop stops early once the condition holds.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            // Each pass runs 200 ms of looper time so posted and delayed callbacks fire, then
            // sleeps 20 ms of real time so background threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }
}
