/*
 * Routes the subscription events of the premium screen. Both purchase callbacks delegate to the
 * SubscriptionBillingListener before calling finish, so the subscription is handed over before the
 * screen starts closing; price updates only refresh the shown prices.
 */
package app.pager

import app.billing.PriceInfo
import app.billing.PurchaseInfo
import app.billing.PurchaseStateListener
import app.home.callbacks.SubscriptionBillingListener
import com.weather.nold.ui.secondary_pager.PremiumActivity

/**
 * The premium screen's listener of subscriptions: shows the loaded prices, and hands an owned
 * subscription to the app's SubscriptionBillingListener (which records VIP) before closing the
 * screen.
 */
class PremiumSubscriptionListener(private val activity: PremiumActivity) : PurchaseStateListener {
    /**
     * One recorder per listener instance, created together with it.
     */
    private val subscriptionListener = SubscriptionBillingListener()

    @Suppress("UNCHECKED_CAST")
    override fun onPricesUpdated(prices: Map<*, *>) {
        // Unchecked cast: the key and value types are only tested when showPrices reads the
        // entries, so a map of other types fails there instead of here.
        activity.showPrices(prices as Map<String, PriceInfo>)
    }

    override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
        subscriptionListener.onSubscriptionPurchased(purchaseInfo)
        activity.finish()
    }

    override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
        subscriptionListener.onSubscriptionRestored(purchaseInfo)
        activity.finish()
    }
}
