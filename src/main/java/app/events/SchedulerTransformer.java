package app.events;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Transforms reactive resources to manipulate the schedulers on which a subscriber's code runs.
 */
public final class SchedulerTransformer implements ObservableTransformer {

    public final Scheduler scheduler;

    public SchedulerTransformer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Subscription work runs on the injected scheduler, while downstream callbacks are delivered
     * on the Android main thread scheduler.
     */
    @Override
    public final Observable apply(Observable observable) {
        Scheduler scheduler = this.scheduler;
        Intrinsics.checkNotNullParameter(scheduler, "$scheduler");
        Intrinsics.checkNotNullParameter(observable, "it");
        // subscribeOn affects the upstream source wherever it sits, but observeOn only moves code
        // after it, so observeOn has to come last.
        return observable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
    }
}
