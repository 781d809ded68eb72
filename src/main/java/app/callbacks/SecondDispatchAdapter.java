/*
 * One Kotlin single-argument function exposed as both an RxJava Function and an RxJava Consumer,
 * so the same lambda can map values in one chain and receive them as a side effect in another.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Function, Rx Consumer.
 * Callers: WeatherRepository: result wrappers (3, 4, 5) and cache/language writers (4, 5, 6).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class SecondDispatchAdapter implements Function, Consumer {
    public final int caseId;
    public final Function1 function;

    public SecondDispatchAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        // apply passes on invoke's result; accept above ignores it.
        return function.invoke(value);
    }
}
