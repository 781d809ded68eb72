package helpers

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.weather.nold.WeatherApp
import com.weather.nold.forecast.R
import prefs.PreferenceStore

/**
 * Housekeeping of the update notification channel before RemoteUpdateWorker creates it. The
 * channel id is the translated R.string.notify_channel_name, so after a change of language the
 * channel made under the old name would stay behind in the system settings; [ensureInit] deletes
 * it, once per process, and remembers the current id.
 */
object ChannelHelper {

    private const val K_UPDATE_CHANNEL_ID = "K_UPDATE_CHANNEL_ID"

    @Volatile
    private var done = false

    @JvmStatic
    @Synchronized
    fun ensureInit() {
        if (done || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val context = WeatherApp.instance
        val current = context.getString(R.string.notify_channel_name)
        val store = PreferenceStore.getInstance()
        val previous = store.prefs.getString(K_UPDATE_CHANNEL_ID, null)
        if (previous != null && previous != current) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.deleteNotificationChannel(previous)
        }
        store.putString(K_UPDATE_CHANNEL_ID, current)
        done = true
    }
}
