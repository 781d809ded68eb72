/*
 * Shows a short failure toast for billing errors, after filtering out some response codes and any
 * error that arrives while the activity is finishing.
 */
package app.pager

import android.widget.Toast
import app.billing.PurchaseErrorListener
import com.android.billingclient.api.BillingClient
import com.weather.nold.forecast.R
import com.weather.nold.ui.secondary_pager.PremiumActivity

/**
 * Tells the user when a purchase flow failed; a flow the user cancelled, or a product already
 * owned (reported through the purchase listeners), shows nothing.
 */
class PremiumPurchaseErrorListener(private val activity: PremiumActivity) : PurchaseErrorListener {
    override fun onPurchaseError(responseCode: Int, debugMessage: String?) {
        // The finishing check keeps a toast from appearing over a screen that is already closing.
        if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED ||
            responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ||
            activity.isFinishing
        ) {
            return
        }
        Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show()
    }
}
