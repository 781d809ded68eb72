/*
 * Error callback that swallows the Throwable it receives and returns Unit; a non-Throwable
 * argument makes the cast throw.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreErrorSilently extends Lambda implements Function1 {
    public static final IgnoreErrorSilently INSTANCE = new IgnoreErrorSilently();

    public IgnoreErrorSilently() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        return Unit.INSTANCE;
    }
}
