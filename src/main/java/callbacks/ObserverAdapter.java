/*
 * accept passes each value on untouched and without a type check; caseId is stored but never read,
 * the function's result is dropped, and anything the function throws reaches the Rx caller.
 */
package callbacks;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Consumer.
 * Callers: WeatherViewModel: hourly forecast and refresh-timer subscribers (11, 12).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class ObserverAdapter implements Consumer {
    public final int caseId;
    public final Function1 function;

    public ObserverAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
