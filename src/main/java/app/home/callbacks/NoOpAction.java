/*
 * Shared do-nothing action for callbacks that must exist but should have no effect, such as the
 * BackgroundLocationDialog dismissal.
 */
package app.home.callbacks;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
