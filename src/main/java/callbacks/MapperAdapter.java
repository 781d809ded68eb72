/*
 * apply returns exactly what the function returns, without a type check, as the mapped value;
 * caseId is never read, and an exception from the function passes straight out to the Rx caller.
 */
package callbacks;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Function.
 * Callers: VipRadarViewModel: maps radar data to a Resource (10).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class MapperAdapter implements Function {
    public final int caseId;
    public final Function1 function;

    public MapperAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
