/*
 * Holds a kind code and two captured objects and, when run, casts those objects to the types that
 * kind expects and performs one deferred action. Kind 6 pushes a price map to both listener lists
 * of a billing client, and any kind other than 6 or 7 removes a saved location by key through a
 * repository's dao. Nothing is checked or cast until run, so a mismatched kind and argument pair
 * fails only then.
 */
package app.tasks;

import android.media.MediaPlayer;
import android.os.HandlerThread;

import app.billing.BillingClientBase;
import app.billing.PurchaseListener;
import app.billing.PurchaseStateListener;
import app.location3.CityRepository;

import com.weather.nold.customview.TxVideoView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred callbacks with two captured values, chosen by kind. */
public final class CallbackTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * The argument order is kind, first, second; the kind decides which types first and second
     * must have.
     */
    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // For example kind 0 reaches the default branch, so first must be a CityRepository and
        // second a String key.
        switch (kind) {
            case 6:
                BillingClientBase billingClientBase = (BillingClientBase) first;
                Map map = (Map) second;
                // Both null checks throw before any listener is called, so a null argument
                // notifies no one.
                Intrinsics.checkNotNullParameter(billingClientBase, "this$0");
                Intrinsics.checkNotNullParameter(map, "$iapKeyPrices");
                // Every purchase listener gets the same map before any acknowledge listener does.
                for (PurchaseListener purchaseListener : (ArrayList<PurchaseListener>) billingClientBase.purchaseListeners) {
                    purchaseListener.onPricesUpdated(map);
                }
                for (PurchaseStateListener stateListener : (ArrayList<PurchaseStateListener>) billingClientBase.acknowledgeListeners) {
                    stateListener.onPricesUpdated(map);
                }
                return;
            case 7:
                TxVideoView txVideoView = (TxVideoView) first;
                MediaPlayer mediaPlayer = (MediaPlayer) second;
                HandlerThread handlerThread = TxVideoView.handlerThread;
                Intrinsics.checkNotNullParameter(txVideoView, "this$0");
                Intrinsics.checkNotNullParameter(mediaPlayer, "$mp");
                return;
            default:
                CityRepository cityRepository = (CityRepository) first;
                String key = (String) second;
                Intrinsics.checkNotNullParameter(cityRepository, "this$0");
                Intrinsics.checkNotNullParameter(key, "$key");
                cityRepository.dao.removeLocation(key);
                return;
        }
    }
}
