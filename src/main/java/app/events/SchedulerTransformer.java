package app.events;

import kotlin.jvm.internal.Intrinsics;

import xe.n_2;
import xe.s_2;
import xe.u_2;

/**
 * Transforms reactive resources to manipulate the schedulers on which a subscriber's code runs.
 */
public final class SchedulerTransformer implements s_2 {

    public final u_2 scheduler;

    public SchedulerTransformer(u_2 scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * Subscription work runs on the injected scheduler, while downstream callbacks are delivered
     * on the scheduler from af.a_2.a().
     */
    @Override
    public final n_2 a(n_2 observable) {
        u_2 scheduler = this.scheduler;
        Intrinsics.f(scheduler, "$scheduler");
        Intrinsics.f(observable, "it");
        // subscribeOn affects the upstream source wherever it sits, but observeOn only moves code
        // after it, so observeOn has to come last.
        return observable.subscribeOn(scheduler).observeOn(af.a_2.a());
    }
}
