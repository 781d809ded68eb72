/*
 * Reads the app's first-install time, caches it in the PreferenceStore after the first
 * package-manager lookup, and tests how long ago that was.
 */
package app.util;

import android.content.Context;

import prefs.PreferenceStore;

import java.util.concurrent.TimeUnit;

public final class InstallTimeUtils {
    public static long getInstallTime(Context context) {
        PreferenceStore preferences = PreferenceStore.Companion.getInstance();
        long installTime = preferences.prefs.getLong("k_install_time", 0L);
        if (installTime == 0L) {
            // Not stored yet: take it from the package manager and remember it.
            try {
                installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                // Zero stays the "not stored" marker, so only a positive time is cached. On
                // failure 0 is returned and the lookup is retried on the next call.
                if (installTime > 0L) {
                    PreferenceStore.putLong(preferences, "k_install_time", installTime);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return installTime;
    }

    public static boolean isOlderThanHours(Context context, long hours) {
        // When the install time is 0, elapsed is the whole epoch time, so the check is true. With
        // hours=24 the elapsed time is compared against 86,400,000 ms.
        long elapsed = System.currentTimeMillis() - getInstallTime(context);
        return elapsed >= TimeUnit.HOURS.toMillis(hours);
    }
}
