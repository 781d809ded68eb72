package app.events;

import kotlin.jvm.internal.Intrinsics;

import xe.n_2;

/**
 * An event bus.
 */
public final class EventBusProvider {

    public static final vf.a_2 bus = new vf.a_2<>();

    /**
     * Returns only the bus events that are instances of eventType, so subscribers never need to
     * cast or filter.
     */
    public static n_2 getEventStream(Class eventType) {
        n_2 observable = EventBusProvider.bus.ofType(eventType);
        Intrinsics.e(observable, "bus.ofType(eventType)");
        return observable;
    }
}
