package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels for the app's quiet background-work notifications (API 26+). */
object ChannelFactory {

    /**
     * A low-importance channel: the "updating weather" notification that a foreground worker must
     * show makes no sound, does not vibrate and puts no badge on the launcher icon.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW).apply {
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
}
