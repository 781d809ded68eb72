/*
 * Wraps a Kotlin Function1 as a LiveData Observer, so the view holder's lambdas can be passed to
 * observe.
 */
package app.forecast.daily;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Passes each observed value on to the wrapped function
public final class ForwardingObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public ForwardingObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Two wrappers are equal when the other object is both an Observer and a FunctionAdapter whose
     * delegate equals this function, so wrappers of the same function count as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes only the function, which matches equals.
        return function.hashCode();
    }
}
