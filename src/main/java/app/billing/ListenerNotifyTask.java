/*
 * BillingClientBase.postListenerUpdate posts this task to the main looper; when it runs, it calls
 * onNotify on each registered notify callback in list order.
 */
package app.billing;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerNotifyTask implements Runnable {
    public final BillingClientBase billingClient;

    public ListenerNotifyTask(BillingClientBase billingClientBase, boolean success, int code) {
        this.billingClient = billingClientBase;
    }

    @Override
    public final void run() {
        BillingClientBase this$0 = this.billingClient;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The iterator is fail-fast, so a callback that adds or removes callbacks inside onNotify
        // ends the loop with ConcurrentModificationException.
        Iterator it = this$0.notifyCallbacks.iterator();
        while (it.hasNext()) {
            ((NotifyCallback) it.next()).onNotify();
        }
    }
}
