/*
 * Routes the one-time-product events of the premium screen. Each purchase callback first delegates
 * to its ProductBillingListener and only then calls finish, so the recording call has already run
 * when the screen starts closing.
 */
package app.pager

import app.billing.PriceInfo
import app.billing.PurchaseInfo
import app.billing.PurchaseListener
import app.home.callbacks.ProductBillingListener
import com.weather.nold.ui.secondary_pager.PremiumActivity

/**
 * The premium screen's listener of one-time products: shows the loaded prices, and hands an owned
 * product to the app's ProductBillingListener (which records VIP) before closing the screen.
 */
class PremiumBillingListener(private val activity: PremiumActivity) : PurchaseListener {
    /**
     * One recorder per listener instance, created together with it.
     */
    private val productListener = ProductBillingListener()

    @Suppress("UNCHECKED_CAST")
    override fun onPricesUpdated(prices: Map<*, *>) {
        // The cast is unchecked: entry types are only tested when showPrices reads them, so a map
        // of other types fails there rather than here.
        activity.showPrices(prices as Map<String, PriceInfo>)
    }

    override fun onPurchaseCompleted(purchaseInfo: PurchaseInfo) {
        productListener.onPurchaseCompleted(purchaseInfo)
        activity.finish()
    }

    override fun onPurchaseRestored(purchaseInfo: PurchaseInfo) {
        productListener.onPurchaseRestored(purchaseInfo)
        activity.finish()
    }
}
