/*
 * Callbacks delivered by a CompletableSource: subscription handle, completion, or error.
 */
package app.reactive;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);

}
