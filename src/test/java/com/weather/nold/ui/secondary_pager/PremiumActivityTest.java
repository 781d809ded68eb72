/*
 * Robolectric tests that drive PremiumActivity when billing lists no products, and check that
 * nothing about the user's paid state changes. Before each test, the @Before method clears the
 * click helper's static time by reflection. Each test then builds the screen, advances the main
 * looper through idle, and reads views, toasts and recorded activity starts. VipStatus is checked
 * before the screen opens and again after both purchase taps. The second test only calls the
 * companion start on a plain host activity and checks the recorded start.
 */
package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.forecast.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.VipStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The paywall with the billing that this environment has: the Play billing library finds no billing service on the
 * emulated device, so no product or price is ever listed and nothing is owned — the user is unpaid. The screen
 * opens by the intent PremiumActivity.start builds, shows the offer without prices, and a purchase attempt leaves
 * the app not premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /**
     * The debounced click helper keeps its last click time in a static; Robolectric restarts the clock for each test,
     * so a click time from an earlier test would swallow this test's clicks.
     */
    @Before
    public void forgetLastClick() throws Exception {
        java.lang.reflect.Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The receiver is null because the field is static. Zero puts the last click at the
        // clock's origin, so the first tap of the test is not treated as too fast.
        lastClick.setLong(null, 0L);
    }

    @Test
    public void theOfferShowsWithoutPricesAndAPurchaseAttemptLeavesTheUserUnpaid() throws Exception {
        // This precondition is what makes the closing VipStatus checks meaningful: the test starts
        // unpaid, so any change would show.
        assertFalse(VipStatus.isVip());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class).putExtra("data", false);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before they are read.
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Twenty 100 ms steps, which lets work posted or delayed during startup run before any
        // view is read.
        idle(2_000);

        TextView desc = activity.findViewById(R.id.tv_subscription_desc);
        String highlighted = activity.getString(R.string.vip_weather_pro);
        String text = desc.getText().toString();
        // The second indexOf starts just past the end of the first match, so only a second,
        // separate occurrence counts. For example, a match at index 5 with length 3 makes the
        // second search start at 8.
        assertTrue("offer text names the product twice: " + text,
                text.indexOf(highlighted) >= 0 && text.indexOf(highlighted, text.indexOf(highlighted) + highlighted.length()) > 0);
        RecyclerView features = activity.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        // Only rows the RecyclerView has laid out are children, so the count of 5 holds only while
        // every feature row fits on the screen.
        for (int i = 0; i < features.getChildCount(); i++) {
            shown.add(((TextView) features.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertTrue("features shown: " + shown, shown.contains(activity.getString(R.string.vip_45daily_forecast)));
        assertEquals(5, shown.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_close).getVisibility());
        // No prices came from billing: the progress stays up and Continue stays disabled.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_progress).getVisibility());
        assertFalse(activity.findViewById(R.id.btn_continue).isEnabled());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_permanent_price)).getText().toString());

        // The user picks the yearly plan, then the one-time one, and taps Continue each time.
        activity.findViewById(R.id.ly_premium_month12).performClick();
        // 600 ms of looper time is more than the 500 ms debounce, so the following Continue tap is
        // not swallowed.
        idle(600);
        activity.findViewById(R.id.btn_continue).performClick();
        idle(1_000);
        // The first Continue tap must produce the "failed" toast and not a purchase flow.
        assertEquals(activity.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ly_premium_permanent).performClick();
        idle(600);
        activity.findViewById(R.id.btn_continue).performClick();
        idle(1_000);
        // A count of two means the second Continue tap also ended in a toast.
        assertEquals(2, ShadowToast.shownToastCount());

        // The shadow records started activities instead of launching them, and returns null when
        // none were started.
        assertNull("no purchase flow was started", shadowOf(activity).getNextStartedActivity());
        assertFalse("the app is not premium", VipStatus.isVip());
        // The LiveData value is unboxed here, so it must be set; a null value would throw rather
        // than pass.
        assertFalse(VipStatus.getVipState().getValue());
    }

    @Test
    public void withoutListedProductsTheDailyOfferButtonOpensNoPaywall() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Nothing was recorded on the host, which shows that start launched no activity.
        PremiumActivity.Companion.start(host);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * The requested time is rounded up to whole 100 ms steps: 250 gives three steps, or 300 ms.
     */
    private static void idle(long millis) throws InterruptedException {
        // Main-looper time advances by the given amount (the taps are debounced by 500 ms of it).
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives other threads time to post results, which the next step
            // then runs.
            Thread.sleep(20);
        }
    }
}
