/*
 * Chooses PendingIntent flags by API level. Both functions set FLAG_UPDATE_CURRENT, so an existing
 * matching PendingIntent takes the new extras. defaultFlags adds FLAG_IMMUTABLE from API 23, and
 * mutableFlags adds FLAG_MUTABLE from API 31.
 */
package settings

import android.app.PendingIntent
import android.os.Build

/**
 * Flags for the app's PendingIntents (notification taps, widget buttons, the gallery's pin request):
 * update the extras of an existing one, and mark it immutable where the platform knows the flag
 * (API 23 and later; API 31 and later require mutability to be stated).
 */
object PendingIntentFlags {

    @JvmStatic
    fun defaultFlags(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            // FLAG_IMMUTABLE does not exist before API 23, so only the update flag is set.
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    /**
     * Flags for the pin-widget callback: the launcher fills the new widget's id into its intent,
     * which an immutable PendingIntent would drop, so it is stated mutable (API 31 and later).
     */
    @JvmStatic
    fun mutableFlags(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            // Before API 31 a PendingIntent is mutable unless marked immutable, so the update flag
            // alone is enough.
            PendingIntent.FLAG_UPDATE_CURRENT
        }
}
