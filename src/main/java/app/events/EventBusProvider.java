/*
 * Holds one shared PublishSubject as an app-wide event bus and hands out streams filtered by event
 * class.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * An event bus.
 */
public final class EventBusProvider {

    public static final PublishSubject bus = PublishSubject.create();

    public static Observable getEventStream(Class eventType) {
        // ofType passes on only items that are instances of eventType, and a subject delivers only
        // items posted after subscribing.
        Observable observable = EventBusProvider.bus.ofType(eventType);
        Intrinsics.checkNotNullExpressionValue(observable, "bus.ofType(eventType)");
        return observable;
    }
}
