/*
 * Wraps a Kotlin function as a LiveData Observer and passes each emitted value straight to it.
 */
package app.ui.notifystyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(AdapterUpdater adapterUpdater) {
        this.function = adapterUpdater;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function, not the adapter. Two adapters around the same
     * AdapterUpdater therefore compare equal, and a lookup with a new adapter finds the registered
     * one. Any object that is not both an Observer and a FunctionAdapter is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        Function1 function1 = this.function;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
