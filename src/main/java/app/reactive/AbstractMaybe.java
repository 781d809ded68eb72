/*
 * Base MaybeSource that rejects null observers and wraps non-fatal subscribeActual failures as the
 * cause of a NullPointerException.
 */
package app.reactive;

import static java.util.Objects.requireNonNull;

import io.reactivex.exceptions.Exceptions;

public abstract class AbstractMaybe<T> implements MaybeSource<T> {

    public final void  subscribe(MaybeObserver<? super T> observer) {
        requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            var npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(MaybeObserver<? super T> observer);
}
