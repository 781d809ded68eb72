/*
 * Callbacks for a one-result source: subscription handle, success value, or error.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);

}
