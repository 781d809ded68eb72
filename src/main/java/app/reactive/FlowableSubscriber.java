/*
 * Subscriber subtype adding nothing; AbstractFlowable subscribes these directly, skipping
 * GuardedSubscriber.
 */
package app.reactive;

import org.reactivestreams.Subscriber;

public interface FlowableSubscriber<T> extends Subscriber<T> {}
