/*
 * Dispatches Handler messages by their what code to the VIP radar fragment; unknown codes run
 * nothing but are still reported as handled.
 */
package app.radar

import android.os.Handler
import android.os.Message

/**
 * The VIP radar's handler messages: 0 shows the next frame while playing, 1 hides the loading
 * spinner. Every message counts as handled.
 */
class RadarHandlerCallback(private val fragment: VipRadarFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // A message arriving after the view is gone finds no binding; it is dropped.
        runCatching {
            when (msg.what) {
                0 -> fragment.onFrameMessage()
                1 -> fragment.hideSpinner()
            }
        }
        // Returning true stops the Handler from also running its own handleMessage.
        return true
    }
}
