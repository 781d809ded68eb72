/*
 * A single callback; debugMessage holds either Play's debug text or a short message from the
 * billing client.
 */
package app.billing;

/**
 * Told on the main thread when a purchase or subscription flow ends without a purchase (cancelled
 * by the user, product not loaded, or an error of the billing service), with the billing response
 * code.
 */
public interface PurchaseErrorListener {
    void onPurchaseError(int responseCode, String debugMessage);
}
