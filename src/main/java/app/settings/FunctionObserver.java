/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each emitted value
 * straight to the function. Equality and hash follow that function, so two wrappers around one
 * function compare equal.
 */
package app.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 destination) {
        this.function = destination;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // An object counts as equal only if it is both an Observer and a FunctionAdapter and its
        // delegate equals this function; null and other objects give false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
