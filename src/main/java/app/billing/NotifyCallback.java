/*
 * A single no-argument callback, so no result or error code is passed along.
 */
package app.billing;

/**
 * Told on the main thread each time the billing client has finished connecting (see
 * BillingClientBase.postListenerUpdate); it reads the client's state itself.
 */
public interface NotifyCallback {
    void onNotify();
}
