package app.billing;

/**
 * Receives the outcome of a purchase flow, one call per listener.
 */
public interface PurchaseListener extends BillingListener {
    void onPurchaseCompleted(PurchaseInfo purchaseInfo);

    void onPurchaseError(PurchaseInfo purchaseInfo);
}
