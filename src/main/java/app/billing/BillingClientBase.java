package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.weather.nold.ui.secondary_pager.PremiumActivity;

import java.util.ArrayList;

/**
 * This is an abstract base class for {@link BillingClientImpl}.
 */
public abstract class BillingClientBase {

    /**
     * All four lists are plain ArrayLists, not synchronized, and the posted tasks read them on the
     * main thread.
     */
    public final ArrayList<PurchaseListener> purchaseListeners = new ArrayList();
    public final ArrayList pendingListeners = new ArrayList<>();
    public final ArrayList<PurchaseStateListener> acknowledgeListeners = new ArrayList();
    public final ArrayList<NotifyCallback> notifyCallbacks = new ArrayList();

    /**
     * Whether the last purchase query found an owned product or subscription; null until a query
     * has answered. Only the client's own purchase query sets it, so without a billing answer the
     * user stays unpaid.
     */
    public Boolean purchased;

    /**
     * Drops every listener of all four kinds at once; no kind can be kept.
     */
    public void clearListeners() {
        acknowledgeListeners.clear();
        purchaseListeners.clear();
        notifyCallbacks.clear();
        pendingListeners.clear();
    }

    /**
     * Ends the billing connection when its screen goes away. The base drops every listener (they
     * hold their screens); a client overrides it to close its connection as well.
     */
    public void endConnection() {
        clearListeners();
    }

    public abstract void queryPurchases(String servicePublicKey);

    public abstract void bindActivity(PremiumActivity premiumActivity);

    public abstract Boolean isConnected();

    /** The purchase state last reported by the billing service (see {@link #purchased}). */
    public final Boolean isPurchased() {
        return purchased;
    }

    public abstract void launchPurchase(PremiumActivity premiumActivity);

    /**
     * Posts to the main looper, so callbacks run later and on the UI thread whatever thread calls
     * this; code and success do not reach the callbacks.
     */
    public final void postListenerUpdate(int code, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new ListenerNotifyTask(this, success, code));
    }
}
