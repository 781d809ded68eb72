/*
 * Receives the billing client's connection outcome and only writes the flag and the response code
 * to the log at info level.
 */
package app.pager

import android.util.Log
import app.billing.ConnectionListener

/**
 * Logs whether the premium screen's billing client could connect; the screen itself waits for
 * prices, which only come after a connection.
 */
class BillingConnectionListener : ConnectionListener {
    override fun onConnected(connected: Boolean, responseCode: Int) {
        Log.i("PremiumActivity", "billing connected: $connected, response code: $responseCode")
    }
}
