/*
 * A single callback taking a raw Map, so implementers cast its keys and values themselves.
 */
package app.billing;

import java.util.Map;

/**
 * Base of the purchase and subscription listeners: told the product prices once the billing
 * client has loaded them, keyed by product id.
 */
public interface BillingListener {
    void onPricesUpdated(Map prices);
}
