package app.billing;

/**
 * Told of each owned one-time product, bought now or restored from earlier purchases, one call per
 * listener.
 */
public interface PurchaseListener extends BillingListener {
    void onPurchaseCompleted(PurchaseInfo purchaseInfo);

    void onPurchaseRestored(PurchaseInfo purchaseInfo);
}
