/*
 * Stateless zero-argument callback that does nothing and returns Unit.INSTANCE; the shared
 * INSTANCE fills Function0 slots that need no action.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
