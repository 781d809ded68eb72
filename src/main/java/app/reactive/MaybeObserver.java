/*
 * Callbacks for a Maybe: subscription, one success value, empty completion, or error.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface MaybeObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onComplete();

    void onError(Throwable e);

}
