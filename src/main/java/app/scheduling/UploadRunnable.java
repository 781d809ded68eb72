/*
 * Runs one upload attempt for a delivery context. After a critical section on the event store, it
 * uploads at once if a network is connected. Otherwise it reschedules the context under the sync
 * guard with the attempt raised by one. If the guard fails to run a section, the reschedule is
 * done directly, and the callback runs last in every case.
 */
package app.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import persistence.EventStore;
import synchronization.SyncGuard;
import transport.DeliveryContext;
import transport.DeliveryContextValue;

public final class UploadRunnable implements Runnable {
    public final DeliveryContext context;
    public final int attempt;
    public final Runnable callback;
    public final Uploader worker;

    public UploadRunnable(Uploader uploader, DeliveryContextValue deliveryContext, int i, Runnable runnable) {
        this.worker = uploader;
        this.context = deliveryContext;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeliveryContext deliveryContext = this.context;
        int i = this.attempt;
        Runnable runnable = this.callback;
        Uploader uploader = this.worker;
        SyncGuard guard = uploader.guard;
        try {
            EventStore eventStore = uploader.eventStore;
            Objects.requireNonNull(eventStore);
            guard.runCriticalSection(new TaskCallback(eventStore, 0));
            // "connectivity" is the system connectivity service name. A null active network, or
            // one that is not connected, counts as offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) uploader.context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = true;
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
            if (connected) {
                uploader.upload(deliveryContext, i);
            } else {
                guard.runCriticalSection(new RetryTask(uploader, deliveryContext, i));
            }
        } catch (SynchronizationException e) {
            // A failed critical section means no RetryTask ran, so the next attempt is scheduled
            // here without the guard, again as attempt plus one.
            uploader.workScheduler.schedule(deliveryContext, i + 1);
        } finally {
            // The callback runs in finally, so it fires after an upload, after a reschedule, or
            // before any uncaught exception propagates.
            runnable.run();
        }
    }
}
