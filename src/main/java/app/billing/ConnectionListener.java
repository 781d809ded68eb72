/*
 * A single callback; responseCode is a BillingClient code, which is OK exactly when connected is
 * true.
 */
package app.billing;

/**
 * Told on the main thread when the billing client has tried to connect: whether it is connected,
 * and the billing response code it got.
 */
public interface ConnectionListener {
    void onConnected(boolean connected, int responseCode);
}
