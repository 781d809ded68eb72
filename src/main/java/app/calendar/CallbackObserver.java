package app.calendar;

/**
 * Wraps a Kotlin function as a LiveData observer. Equality and hash follow the wrapped function,
 * so two wrappers of the same function count as one observer.
 */
public final class CallbackObserver implements t1.Observer, kg.FunctionAdapter {

    public final jg.Function1 function;

    public CallbackObserver(jg.Function1 function) {
        this.function = function;
    }

    @Override
    public final jg.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object arg) {
        function.invoke(arg);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another function-backed observer can be equal; any other observer type never is.
        if (!(other instanceof t1.Observer) || !(other instanceof kg.FunctionAdapter)) {
            return false;
        }
        jg.Function1 function = ((kg.FunctionAdapter)other).getFunctionDelegate();
        return kg.Intrinsics.areEqual(this.function, function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
