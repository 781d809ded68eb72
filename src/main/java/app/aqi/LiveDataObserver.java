/*
 * Lets AqiCardHolder2 register ModelUpdateHandler with LiveData, and forwards every emitted value
 * unchanged to the handler's invoke.
 */
package app.aqi;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts the update function to a LiveData observer, comparing equal by the wrapped function.
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(ModelUpdateHandler modelUpdateHandler) {
        this.function = modelUpdateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Another observer matches only if it is also a FunctionAdapter wrapping an equal function;
     * hashCode uses the same function, so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }
}
