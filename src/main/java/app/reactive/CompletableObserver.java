package app.reactive;

import app.disposables.SubscriptionHandle;

/**
 * Callbacks for a source that finishes without emitting values, so there is no onNext.
 */
public interface CompletableObserver {

    void onSubscribe(SubscriptionHandle d);

    void onComplete();

    void onError(Throwable e);

}
