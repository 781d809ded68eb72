/*
 * Zero-argument callback that does nothing but return Unit. Its single shared instance can be
 * passed wherever an action is required but nothing should happen.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction3 extends Lambda implements Function0 {
    public static final NoOpAction3 instance = new NoOpAction3();

    public NoOpAction3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
