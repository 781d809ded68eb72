/*
 * Base Publisher that sends every subscription through subscribeSafe into the subclass's
 * subscribeActual. Plain Subscribers are wrapped in GuardedSubscriber first. Non-fatal
 * subscribeActual failures are reported to RxJavaPlugins and then thrown as a
 * NullPointerException.
 */
package app.reactive;

import static java.util.Objects.requireNonNull;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import app.subscribers.GuardedSubscriber;

public abstract class AbstractFlowable<T> implements Publisher<T> {

    /**
     * Read from the system property rx2.buffer-size with a default of 128 and a floor of 1, so a
     * value of 0 or -5 yields 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    public final void subscribe(Subscriber<? super T> s) {
        // A null subscriber fails instanceof, so it reaches requireNonNull below and throws there.
        if (s instanceof FlowableSubscriber) {
            subscribeSafe((FlowableSubscriber<? super T>) s);
        } else {
            requireNonNull(s, "s is null");
            subscribeSafe(new GuardedSubscriber<>(s));
        }
    }

    public final void subscribeSafe(FlowableSubscriber<? super T> s) {
        requireNonNull(s, "s is null");
        try {
            subscribeActual(s);
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            var npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(Subscriber<? super T> s);


}
