/*
 * Shared error handler that accepts a Throwable and discards it, returning Unit. An argument that
 * is not a Throwable fails the cast.
 */
package app.home.callbacks;

public final class IgnoreErrorFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    public IgnoreErrorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return kotlin.Unit.INSTANCE;
    }
}
