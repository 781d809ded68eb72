/*
 * Adapts AqiCompactUpdateHandler to LiveData's Observer interface: onChanged passes each emitted
 * value, unchanged, to the wrapped function, which expects a Resource.
 */
package app.aqi;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AqiCompactObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public AqiCompactObserverWrapper(AqiCompactUpdateHandler aqiCompactUpdateHandler) {
        this.function = aqiCompactUpdateHandler;
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around the same
     * handler instance compare equal and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
