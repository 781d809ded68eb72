/*
 * Opens the AQI level screen through its launcher from a bare host activity and checks the list of
 * bands it draws. The host's recorded intent is built into the screen, the main looper runs so the
 * list can lay out, and then three rows are read through the list itself. Those rows are the
 * first, third and last band. Each row's title, description, range text and swatch tint are
 * compared against the app's resources.
 */
package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AQI scale as the air-quality screens open it (AQILevelActivity.Launcher.start): six bands from good to
 * hazardous, each with its colour, name, advice and index range.
 */
@RunWith(RobolectricTestRunner.class)
public class AQILevelActivityTest {

    @Test
    public void theSixBandsAreShownWithTheirRangesAndColours() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Robolectric records the intent the launcher starts instead of opening the screen, so the
        // next two lines fetch that intent and build the activity from it by hand.
        AQILevelActivity.Launcher.start(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        AQILevelActivity activity = Robolectric.buildActivity(AQILevelActivity.class, started).setup().get();
        // Idling the main looper lets posted work, such as the list's first layout, run before any
        // row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Six rows, one per band; positions 0, 2 and 5 below are the first, third and last of
        // them.
        assertEquals(6, list.getAdapter().getItemCount());
        assertBand(activity, list, 0, R.string.st_good, R.string.aqi_good_desc, "0 - 50", R.color.aqi_1);
        assertBand(activity, list, 2, R.string.st_unhealthy_sensitive, R.string.unhealthy_sensitive_desc, "101 - 150", R.color.aqi_3);
        assertBand(activity, list, 5, R.string.st_hazardous, R.string.hazardous_desc, "300+", R.color.aqi_6);
    }

    private static void assertBand(AQILevelActivity activity, RecyclerView list, int position, int title, int desc,
                                   String range, int colour) {
        // Only rows that are laid out have a holder, so the list is scrolled to the position and
        // the looper idled before the holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(activity.getString(title), text(row, R.id.tv_title));
        assertEquals(activity.getString(desc), text(row, R.id.tv_desc));
        assertEquals(range, text(row, R.id.tv_level));
        ImageView swatch = row.itemView.findViewById(R.id.img_color);
        // The colour is carried as the image's tint, compared by the tint list's default colour
        // with the colour resource resolved against the activity.
        assertEquals(ContextCompat.getColor(activity, colour), ImageViewCompat.getImageTintList(swatch).getDefaultColor());
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
