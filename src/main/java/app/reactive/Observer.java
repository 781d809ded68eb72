package app.reactive;

import app.disposables.SubscriptionHandle;

/**
 * Unlike ValueConsumer, this also receives the subscription handle, errors and completion.
 */
public interface Observer<T> {

    void onSubscribe(SubscriptionHandle d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

}
