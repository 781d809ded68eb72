/*
 * Error callback that accepts a Throwable and discards it, returning Unit, so a failed call causes
 * no side effect here.
 */
package app.location3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
