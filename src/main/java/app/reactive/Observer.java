/*
 * Stream callbacks for subscription, each emitted item, errors and completion.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

}
