/*
 * Wraps one Kotlin single-argument function so the same lambda can be handed to RxJava as a
 * Function or Consumer and to Play services tasks as an OnSuccessListener. Every entry point
 * passes its value straight to invoke.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as Rx Function, Rx Consumer, OnSuccessListener.
 * Callers: LocationObservables and GPLocateObservable: maps location info (1), saves the last location (3), receives the last known location (2).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class FunctionAdapter implements Function, Consumer, OnSuccessListener {
    public final int caseId;
    public final Function1 function;

    public FunctionAdapter(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        // Only apply returns the function's result, unchanged; accept and onSuccess discard it.
        return function.invoke(value);
    }

    @Override
    public void onSuccess(Object value) {
        function.invoke(value);
    }
}
