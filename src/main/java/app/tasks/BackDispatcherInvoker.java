/*
 * Wraps the object held in the inherited field p as a Kotlin no-argument function: each call runs
 * that object's e method and returns Unit.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BackDispatcherInvoker extends kg.i_2 implements Function0 {
    @Override // Function0
    public final Object c() {
        ((a0_2) this.p).e();
        return Unit.INSTANCE;
    }

    protected BackDispatcherInvoker() {
        super(null);
    }
}
