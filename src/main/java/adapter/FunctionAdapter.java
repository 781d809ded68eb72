/*
 * Wraps a Kotlin Function1 as an Rx Function: apply hands the value to the function and returns
 * its result unchanged. caseId plays no part in apply, and an exception from the function
 * propagates into the Rx stream.
 */
package adapter;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Function.
 * Callers: CityRepository: maps a stored-location query result (0: first city, 2: location list to cities).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class FunctionAdapter implements Function {
    public final int caseId;
    public final Function1 function;

    public FunctionAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
