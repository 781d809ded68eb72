/*
 * Base CompletableSource that null-checks observers and delegates to subscribeActual, letting
 * NullPointerExceptions through unchanged.
 */
package app.reactive;

import static java.util.Objects.requireNonNull;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class CompletableSourceBase implements CompletableSource {

    public final void subscribe(CompletableObserver observer) {
        requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Fatal errors are thrown here; other failures are reported to RxJavaPlugins.onError
            // and then rethrown as the cause of a NullPointerException.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            var npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
