/*
 * Completes initialization. When zzb receives the status list, it updates adManager's shared
 * fields under the lock adManager.a and takes out the pending listeners from adManager.b. It then
 * tells each listener that initialization is complete.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmj;

import java.util.ArrayList;
import java.util.List;

public final class InitCompletionCallback extends zzbmg {
    public final zzej adManager;

    public InitCompletionCallback(zzej adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void zzb(List statuses) throws RemoteException {
        List listeners;
        synchronized (this.adManager.a) {
            this.adManager.c = false;
            this.adManager.d = true;
            // The copy is taken before clear, so the loop works on this snapshot after the lock is
            // released.
            listeners = new ArrayList(this.adManager.b);
            this.adManager.b.clear();
        }

        // Listeners are notified outside the lock.
        zzbmj initializationStatus = zzej.b(statuses);
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((OnInitializationCompleteListener) listener).onInitializationComplete(initializationStatus);
        }
    }
}
