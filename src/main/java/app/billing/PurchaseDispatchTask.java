/*
 * Runnable that keeps a billing client, one purchase and the bought-now flag until it runs, then
 * walks the client's purchase listener list as it stands at that moment, so listeners added after
 * posting are reached too.
 */
package app.billing;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers one owned product to every purchase listener: completed when the flag is true (bought
 * now), restored otherwise.
 */
public final class PurchaseDispatchTask implements Runnable {
    public final PurchaseInfo purchaseInfo;
    public final BillingClientBase billingClient;
    public final boolean success;

    public PurchaseDispatchTask(BillingClientBase billingClientBase, PurchaseInfo purchaseInfo, boolean success) {
        this.billingClient = billingClientBase;
        this.purchaseInfo = purchaseInfo;
        this.success = success;
    }

    @Override
    public final void run() {
        BillingClientBase this$0 = this.billingClient;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PurchaseInfo purchaseInfo = this.purchaseInfo;
        Intrinsics.checkNotNullParameter(purchaseInfo, "$purchaseInfo");
        // An empty list makes the task do nothing; a listener that changes the list from inside
        // its callback breaks the fail-fast iterator with ConcurrentModificationException.
        Iterator it = this$0.purchaseListeners.iterator();
        while (it.hasNext()) {
            PurchaseListener purchaseListener = (PurchaseListener) it.next();
            if (this.success) {
                purchaseListener.onPurchaseCompleted(purchaseInfo);
            } else {
                purchaseListener.onPurchaseRestored(purchaseInfo);
            }
        }
    }
}
