package app.reactive;

import app.streams.StreamSubscriber;

/**
 * AbstractFlowable.subscribe passes subscribers of this type through without GuardedSubscriber
 * wrapping.
 */
public interface FlowableSubscriber<T> extends StreamSubscriber<T> {}
