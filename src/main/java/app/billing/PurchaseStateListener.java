package app.billing;

/**
 * Receives whether a purchase was acknowledged, one call per listener.
 */
public interface PurchaseStateListener extends BillingListener {
    void onPurchaseAcknowledged(PurchaseInfo purchaseInfo);

    void onPurchaseUnacknowledged(PurchaseInfo purchaseInfo);
}
