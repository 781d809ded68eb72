/*
 * Base SingleSource that null-checks observers and lets subscribeActual's NullPointerExceptions
 * through. It wraps other non-fatal failures in a NullPointerException and can convert itself to
 * an Observable.
 */
package app.reactive;

import static java.util.Objects.requireNonNull;

import io.reactivex.exceptions.Exceptions;
import app.fusion.ObservableConvertible;
import app.observables.SingleObservableAdapter;

public abstract class AbstractSingle<T> implements SingleSource<T> {

    public final void subscribe(SingleObserver<? super T> observer) {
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

    public abstract void subscribeActual(SingleObserver<? super T> observer);

    public final Observable<T> toFlowable() {
        // Sources that already expose an Observable through ObservableConvertible reuse it; all
        // others are wrapped in a SingleObservableAdapter. Both results are unchecked casts.
        if (this instanceof ObservableConvertible) {
            return (Observable<T>) ((ObservableConvertible) this).asObservable();
        }
        return (Observable<T>) new SingleObservableAdapter<>(this);
    }

}
