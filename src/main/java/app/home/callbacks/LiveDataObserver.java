/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each new value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function count as the same observer, and so does any other Observer that exposes an equal
 * delegate.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so a plain Observer never equals this wrapper.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
