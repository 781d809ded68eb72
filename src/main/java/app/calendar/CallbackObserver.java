/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. onChanged passes each value
 * straight to the function, and equals and hashCode follow the wrapped function.
 */
package app.calendar;

public final class CallbackObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public CallbackObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object arg) {
        function.invoke(arg);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can match, so two separate
        // adapters around the same function compare equal.
        if (!(other instanceof androidx.lifecycle.Observer) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        kotlin.Function function = ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate();
        return kotlin.jvm.internal.Intrinsics.areEqual(this.function, function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
