/*
 * Adapts a Kotlin Function1 into a LiveData Observer, forwarding each onChanged value to that
 * function. Equality and the hash code both come from the wrapped function, so wrappers around the
 * same function count as equal observers.
 */
package app.forecast.daily;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate equals this function; all other objects are unequal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
