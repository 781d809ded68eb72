/*
 * Serves two unrelated jobs, chosen by the constructor. Built with an uploader, events, a context
 * and a delay, execute records those events as successful and sets the context's next allowed call
 * time. Built with an executor, a callable, a delay and a time unit, addCompleter schedules the
 * callable on the executor's scheduled pool. The shared fields are cast per method, so only the
 * method that matches the constructor may be called.
 */
package app.scheduling;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import concurrency.CompletingTask;
import concurrency.DelegatingExecutor;
import concurrency.DelegatingFuture;
import persistence.EventStore;
import synchronization.SyncGuard;
import transport.DeliveryContext;

public final class ScheduledUploadTask implements SyncGuard.CriticalSection, DelegatingFuture.Resolver {
    public final Object context;
    public final long delay;
    public final Object owner;
    public final Object work;

    public ScheduledUploadTask(Uploader uploader, Iterable iterable, DeliveryContext deliveryContext, long j) {
        this.owner = uploader;
        this.work = iterable;
        this.context = deliveryContext;
        this.delay = j;
    }

    public ScheduledUploadTask(DelegatingExecutor executor, Callable callable, long j, TimeUnit timeUnit) {
        this.owner = executor;
        this.work = callable;
        this.delay = j;
        // In this form the context field holds the TimeUnit, which addCompleter reads.
        this.context = timeUnit;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Iterable iterable = (Iterable) this.work;
        DeliveryContext deliveryContext = (DeliveryContext) this.context;
        EventStore eventStore = uploader.eventStore;
        eventStore.recordSuccess(iterable);
        // Success is recorded first. The next call time is the current clock plus delay, so a
        // clock of 1000 and a delay of 500 store 1500 for this context.
        eventStore.recordNextCallTime(uploader.clock.getTime() + this.delay, deliveryContext);
        return null;
    }

    @Override
    public final ScheduledFuture addCompleter(DelegatingFuture.Completer completer) {
        DelegatingExecutor executor = (DelegatingExecutor) this.owner;
        Callable callable = (Callable) this.work;
        TimeUnit timeUnit = (TimeUnit) this.context;
        Objects.requireNonNull(executor);
        // CompletingTask receives the executor, the callable and the completer. The returned
        // future is the one produced by the scheduled pool for the given delay and unit.
        return executor.scheduledExecutor.schedule(new CompletingTask(executor, callable, completer), this.delay, timeUnit);
    }
}
