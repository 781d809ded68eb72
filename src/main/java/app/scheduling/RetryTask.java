/*
 * Critical section that hands a delivery context back to the uploader's work scheduler with the
 * attempt count raised by one. UploadRunnable uses it when no network is connected.
 */
package app.scheduling;

import synchronization.SyncGuard;
import transport.DeliveryContext;

public final class RetryTask implements SyncGuard.CriticalSection {
    public final DeliveryContext context;
    public final int attempt;
    public final Uploader worker;

    public RetryTask(Uploader uploader, DeliveryContext deliveryContext, int i) {
        this.worker = uploader;
        this.context = deliveryContext;
        this.attempt = i;
    }

    @Override
    public final Object execute() {
        this.worker.workScheduler.schedule(this.context, this.attempt + 1);
        // Returns null because the section produces no value.
        return null;
    }
}
