package app.tasks;

import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.util.Log;

import androidx.fragment.app.strictmode.Violation;

import app.billing.BillingClientBase;
import app.billing.PurchaseListener;
import app.billing.PurchaseStateListener;
import app.location3.CityRepository;

import com.weather.nold.customview.TxVideoView;

import app.tasks.a0_2;
import app.tasks.j_2;

import g9.h_2$a;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/* Runs one of several deferred callbacks with two captured values, chosen by kind. */
public final class CallbackTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 to 7 is treated as a city deletion, so an unexpected kind fails
        // with a class cast error there.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                j_2 activity = (j_2) first;
                a0_2 backDispatcher = (a0_2) second;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(backDispatcher, "$dispatcher");
                int ignored = j_2.I;
                // Adds the back observer to the activity lifecycle; it acts only when ON_CREATE is
                // delivered to it.
                activity.o.a(new OnCreateBackObserver(activity, backDispatcher));
                return;
            case 1:
                String fragmentName = (String) first;
                Violation violation = (Violation) second;
                p1.a_2.b_2 policy = p1.a_2.a;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation is always rethrown after logging, so this task always ends by
                // throwing.
                throw violation;
            case 2:
                Runnable command = (Runnable) first;
                g2.r_2 executor = (g2.r_2) second;
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    // The executor is notified even when the command throws, so its next step runs
                    // either way while the failure still propagates.
                    executor.a();
                }
            case 3:
                f9.p_2 providerSet = (f9.p_2) first;
                ba.b_2 provider = (ba.b_2) second;
                // Queues the provider until the set is resolved, then adds its value directly.
                synchronized (providerSet) {
                    // A null resolved set means values are not loaded yet; the provider is queued
                    // and only read later, otherwise it is read now. Both paths hold the set's
                    // lock so a provider is never lost during resolution.
                    if (providerSet.b == null) {
                        providerSet.a.add(provider);
                    } else {
                        providerSet.b.add(provider.get());
                    }
                }
                return;
            case 4:
                Runnable task = (Runnable) first;
                g9.h_2.b_2 completer = (g9.h_2.b_2) second;
                try {
                    task.run();
                    ((h_2$a) completer).this$0.o(null);
                    return;
                } catch (Exception e) {
                    ((h_2$a) completer).this$0.p(e);
                    return;
                }
            case 5:
                g9.o_2 owner = (g9.o_2) first;
                Runnable action = (Runnable) second;
                owner.getClass();
                try {
                    action.run();
                } catch (Throwable th) {
                    // This kind always throws, whether or not the action succeeds.
                    throw null;
                }
                throw null;
            case 6:
                BillingClientBase billingClientBase = (BillingClientBase) first;
                Map map = (Map) second;
                Intrinsics.checkNotNullParameter(billingClientBase, "this$0");
                Intrinsics.checkNotNullParameter(map, "$iapKeyPrices");
                // Purchase listeners are told about the prices first, then acknowledge listeners
                // are told, each in list order.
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
