/*
 * Opens the icon legend from a bare host through a plain intent and checks the list it shows. It
 * checks that there are nine rows and that the list begins below the toolbar. It then compares
 * three rows' title text and icon resource, scrolling to each one first so that a laid-out holder
 * exists.
 */
package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The icon legend as the hourly forecast's info button opens it (a plain intent): each icon is shown beside the
 * name of what it stands for, in the app's order.
 */
@RunWith(RobolectricTestRunner.class)
public class IconExplainActivityTest {

    @Test
    public void eachIconIsShownWithWhatItMeans() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.startActivity(new Intent(host, IconExplainActivity.class));
        IconExplainActivity activity = Robolectric.buildActivity(IconExplainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(9, list.getAdapter().getItemCount());
        // The list starts below the toolbar, so its first row is not hidden under it.
        int[] listAt = new int[2];
        int[] toolbarAt = new int[2];
        list.getLocationInWindow(listAt);
        activity.findViewById(R.id.toolbar).getLocationInWindow(toolbarAt);
        assertTrue(listAt[1] >= toolbarAt[1] + activity.findViewById(R.id.toolbar).getHeight());
        assertRow(activity, list, 0, R.drawable.ic_precip, R.string.probability_precipitation);
        assertRow(activity, list, 2, R.drawable.ic_windmill, R.string.st_wind);
        assertRow(activity, list, 8, R.drawable.ic_cloud, R.string.st_cloud_cover);
    }

    private static void assertRow(IconExplainActivity activity, RecyclerView list, int position, int icon, int text) {
        // Only laid-out rows have holders, hence the scroll and the idle before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(activity.getString(text), ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        ImageView image = row.itemView.findViewById(R.id.img_icon);
        // Compares the resource id Robolectric recorded when the drawable was created, not its
        // pixels.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
