package app.billing;

/**
 * Told of each owned subscription, bought now or restored from earlier purchases, one call per
 * listener.
 */
public interface PurchaseStateListener extends BillingListener {
    void onSubscriptionPurchased(PurchaseInfo purchaseInfo);

    void onSubscriptionRestored(PurchaseInfo purchaseInfo);
}
