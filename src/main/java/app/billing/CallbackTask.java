package app.billing;

import java.util.Iterator;

import app.core.Resource;
import com.weather.nold.api.current.CurrentConditionBean;
import kotlin.jvm.internal.Intrinsics;
import valnenix.LiveThemeBgFragment;

/**
 * One runnable type for two jobs chosen by kind: 0 reports an owned subscription to its listeners,
 * and any other value updates a live background.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final boolean success;
    public final Object target;
    public final Object payload;

    public CallbackTask(int kind, Object target, Object payload, boolean success) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.success = success;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final boolean success = this.success;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            // Here target must be a BillingClientBase and payload a PurchaseInfo of an owned
            // subscription, or the casts throw.
            case 0:
                BillingClientBase this$0 = (BillingClientBase) target;
                PurchaseInfo purchaseInfo = (PurchaseInfo) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInfo, "$purchaseInfo");
                Iterator it = this$0.acknowledgeListeners.iterator();
                while (it.hasNext()) {
                    PurchaseStateListener purchaseStateListener = (PurchaseStateListener) it.next();
                    // Each subscription listener gets exactly one of the two calls: purchased when
                    // the flag is true (bought now), restored otherwise.
                    if (success) {
                        purchaseStateListener.onSubscriptionPurchased(purchaseInfo);
                    } else {
                        purchaseStateListener.onSubscriptionRestored(purchaseInfo);
                    }
                }
                break;
            // Here target must be a LiveThemeBgFragment and payload a Resource whose data is a
            // CurrentConditionBean.
            default:
                LiveThemeBgFragment fragment = (LiveThemeBgFragment) target;
                Resource result = (Resource) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                try {
                    // Status 3 is passed on as a boolean; any exception from the update is
                    // swallowed so the posted task never crashes the looper.
                    LiveThemeBgFragment.updateWallpaper(fragment, (CurrentConditionBean) result.data, result.status == 3, success);
                } catch (Exception e) {
                    // ignored
                } catch (OutOfMemoryError error) {
                    // On an out-of-memory error it only asks for a collection and drops the
                    // update.
                    System.gc();
                }
                break;
        }
    }
}
