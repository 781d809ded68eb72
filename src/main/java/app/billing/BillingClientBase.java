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
     * Drops every listener of all four kinds at once; no kind can be kept.
     */
    public void clearListeners() {
        acknowledgeListeners.clear();
        purchaseListeners.clear();
        notifyCallbacks.clear();
        pendingListeners.clear();
    }

    public abstract void queryPurchases(String servicePublicKey);

    public abstract void bindActivity(PremiumActivity premiumActivity);

    public abstract Boolean isConnected();

    public abstract void launchPurchase(PremiumActivity premiumActivity);

    /**
     * Posts to the main looper, so callbacks run later and on the UI thread whatever thread calls
     * this; code and success do not reach the callbacks.
     */
    public final void postListenerUpdate(int code, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new ListenerNotifyTask(this, success, code));
    }
}
