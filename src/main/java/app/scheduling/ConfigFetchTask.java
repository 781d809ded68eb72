/*
 * Holds two untyped fields whose meaning depends on the caller. As a critical section, it asks an
 * uploader's event store whether events are pending for a delivery context. As a task
 * continuation, it records the outcome of a fetch and passes the task on unchanged. Each method
 * casts both fields to its own types, so an instance must only be used through the method it was
 * built for.
 */
package app.scheduling;

import androidx.appcompat.widget.w0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.b_2;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.Date;
import java.util.Objects;

import synchronization.SyncGuard;
import transport.DeliveryContext;

public final class ConfigFetchTask implements SyncGuard.CriticalSection, Continuation, w0_2.a_2 {
    public final Object owner;
    public final Object payload;

    public ConfigFetchTask(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object execute() {
        // The event store's answer for this delivery context is returned as the section's result.
        return ((Uploader) this.owner).eventStore.hasPendingEventsFor((DeliveryContext) this.payload);
    }

    @Override
    public final Object then(Task task) {
        b_2 owner = (b_2) this.owner;
        Date payload = (Date) this.payload;
        int[] backoff = b_2.j;
        Objects.requireNonNull(owner);
        // On success, status -1 and the payload date's milliseconds are written in a single edit
        // while the lock on metadata.b is held.
        if (task.isSuccessful()) {
            c_2 metadata = owner.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", payload.getTime()).apply();
            }
        } else {
            Exception exc = task.getException();
            // A failed task that carries no exception records nothing. A throttling failure calls
            // g() on the metadata, and any other failure calls f().
            if (exc != null) {
                if (exc instanceof FirebaseRemoteConfigFetchThrottledException) {
                    owner.g.g();
                } else {
                    owner.g.f();
                }
            }
        }
        // Returning the same task lets the next step in the chain see the original result or
        // failure.
        return task;
    }
}
