/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so every onChanged value is passed straight to
 * the wrapped function.
 */
package app.forecast.daily;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when the other object is also an Observer and a FunctionAdapter
        // whose delegate equals this function. hashCode uses the same function, so equal wrappers
        // hash alike.
        boolean equal = false;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
