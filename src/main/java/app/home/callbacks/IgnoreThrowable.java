/*
 * Takes a Throwable, does nothing with it and returns Unit; any other argument type fails the
 * cast.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreThrowable extends Lambda implements Function1 {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    public IgnoreThrowable() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        return Unit.INSTANCE;
    }
}
