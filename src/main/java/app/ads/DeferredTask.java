/*
 * Runnable that does one of two deferred actions, chosen by taskType, on a target object that
 * run() casts to the type that action expects.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.common.api.internal.f0_2;
import com.google.android.gms.internal.ads.zzcbn;

public final class DeferredTask implements Runnable {
    public final int taskType;
    public final Object target;

    public DeferredTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        Object target = this.target;
        // taskType 0 treats target as a zzew and calls zze(1) on its o listener when one is set.
        // Any other value casts target to f0_2 and calls g(). A target of the wrong type fails
        // with ClassCastException.
        switch (type) {
            case 0: {
                zzew sdkToken = (zzew) target;
                zzbh listener = sdkToken.o;
                if (listener != null) {
                    try {
                        listener.zze(1);
                    } catch (RemoteException e) {
                        zzcbn.zzk("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            }
            default: {
                f0_2 callback = (f0_2) target;
                callback.g();
            }
        }
    }
}
