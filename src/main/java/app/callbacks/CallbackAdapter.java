/*
 * Adapts one Kotlin Function1 to both Rx Consumer and Function: accept calls it and drops the
 * result, while apply returns the result. Neither method consults caseId, and exceptions from the
 * function reach the Rx chain.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Consumer, Rx Function.
 * Callers: HotLocationsFragment: hot-location results (7) and their location keys.
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class CallbackAdapter implements Consumer, Function {
    public final int caseId;
    public final Function1 function;

    public CallbackAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
