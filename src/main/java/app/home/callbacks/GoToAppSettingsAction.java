/*
 * Logs an analytics event, marks the main activity to re-check on resume, and opens the system
 * details page for this app's package; launch failures are printed and swallowed, so the caller
 * still gets Unit back.
 */
package app.home.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.weather.nold.ui.home.main.MainActivity;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoToAppSettingsAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public GoToAppSettingsAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Analytics.logEvent("background_location_goto_setting");
        MainActivity mainActivity = this.activity;
        // Set before the launch, so the flag stays set even when startActivity throws.
        mainActivity.pendingResumeCheck = true;
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, 0x40000000 FLAG_ACTIVITY_NO_HISTORY and
            // 0x800000 FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the settings page opens in its own
            // task and leaves no history or recents entry.
            intent.addFlags(268435456);
            intent.addFlags(1073741824);
            intent.addFlags(8388608);
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
