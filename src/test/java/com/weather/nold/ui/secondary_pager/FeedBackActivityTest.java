/*
 * Starts the feedback screen with a plain intent and drives its submit button along three paths.
 * The email path checks the chooser's SEND intent: trimmed text, recipient, subject prefix,
 * mailto: selector and the stored choice. The blank-text path expects a toast and no started
 * activity. The direct path expects the sending dialog, then the screen finishing after a delay,
 * with the email choice stored as false.
 */
package com.weather.nold.ui.secondary_pager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.forecast.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen as the drawer opens it (a plain intent, no extras): the typed text goes out in an email
 * (a chooser over a SEND intent to the feedback address, selected to mailto: apps); empty text is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void forgetLastClick() throws Exception {
        // A static field, so the reflection writes with a null target; without the reset, a value
        // left by an earlier test in the same JVM would carry over.
        java.lang.reflect.Field lastClick = utils.ViewUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    @Test
    public void sendingPutsTheTypedTextIntoAnEmailToTheFeedbackAddress() {
        FeedBackActivity activity = open();
        assertTrue("send by email is the default", ((CheckBox) activity.findViewById(R.id.check_email)).isChecked());
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("  The radar is slow  ");
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("an email chooser is started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The SEND intent is wrapped in the chooser under EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("The radar is slow", email.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the subject's prefix is fixed; whatever follows "v" is not checked.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("NOLD-Weather-Feedback-v"));
        // The selector's mailto: data limits the chooser to apps that handle that scheme.
        assertEquals("mailto:", email.getSelector().getDataString());
        // The default of false means this passes only if true was actually stored.
        assertTrue("the choice is remembered", settings.AppSettings.store.getBoolean("K_FEED_BACK_EMAIL", false));
        assertFalse("the screen stays open", activity.isFinishing());
    }

    @Test
    public void emptyTextIsRefusedAndNothingIsSent() {
        FeedBackActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("   ");
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(activity.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** Without email the text goes "directly": a sending dialog shows, then the screen closes; the choice is kept. */
    @Test
    public void sendingDirectlyShowsTheSendingDialogThenCloses() {
        FeedBackActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.check_email)).setChecked(false);
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("Add more cities");
        activity.findViewById(R.id.btn_submit).performClick();
        // 300ms is enough for the dialog to be added but, as the next checks show, not for the
        // screen to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue("sending dialog shown", activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ui.dialog.SendLoadingDialog && f.isAdded()));
        assertNull("no email app is asked", shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A further 2.5s of looper time lets the delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500));
        assertTrue("the screen closes once sent", activity.isFinishing());
        // The default of true means this passes only if false was actually stored.
        assertFalse(settings.AppSettings.store.getBoolean("K_FEED_BACK_EMAIL", true));
    }

    /** As DrawerFragment and FeedbackDialog do: startActivity(new Intent(context, FeedBackActivity.class)). */
    private static FeedBackActivity open() {
        // Each call builds its own host, so recorded intents from one test never reach another.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.startActivity(new Intent(host, FeedBackActivity.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), started.getComponent().getClassName());
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }
}
