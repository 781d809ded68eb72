/*
 * Builds the billing client from a context and the product and subscription lists, then starts its
 * purchase query at once, so purchase state begins loading as soon as the connector exists;
 * getConnector hands the client out as its base type.
 */
package app.billing;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IapConnector {
    public final BillingClientImpl connector;

    public IapConnector(Context context, List productIds, List subscriptionIds, String servicePublicKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Prefers the application context and keeps the given context only when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        this.connector = new BillingClientImpl(context, productIds, subscriptionIds);
        getConnector().queryPurchases(servicePublicKey);
        ((BillingClientImpl) getConnector()).enabled = true;
    }

    public final BillingClientBase getConnector() {
        BillingClientImpl billingClientImpl = this.connector;
        if (billingClientImpl != null) {
            return billingClientImpl;
        }
        throw new RuntimeException("Call IapConnector to initialize billing service");
    }
}
