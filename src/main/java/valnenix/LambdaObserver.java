/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that invokes the function with
 * each changed value.
 */
package valnenix;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

    /**
     * Two observers are equal when both are FunctionAdapter observers wrapping equal functions,
     * and hashCode follows the function, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object object) {
        boolean equal;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(function, ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
