package app.reactive;

import app.disposables.SubscriptionHandle;

/**
 * onSuccess carries a value, while onComplete signals finishing without one.
 */
public interface MaybeObserver<T> {

    void onSubscribe(SubscriptionHandle d);

    void onSuccess(T t);

    void onComplete();

    void onError(Throwable e);

}
