package app.reactive;

import app.disposables.SubscriptionHandle;

/**
 * There is no onComplete. A result arrives through onSuccess, or a failure through onError.
 */
public interface SingleObserver<T> {

    void onSubscribe(SubscriptionHandle d);

    void onSuccess(T t);

    void onError(Throwable e);

}
