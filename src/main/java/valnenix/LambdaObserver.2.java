/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each onChanged value is passed
 * straight to the function, and its return value is dropped. Equality and hash code follow the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package valnenix;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function1 other = ((FunctionAdapter) obj).a();
        return Intrinsics.areEqual(this.function, other);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
