/*
 * Adapts a function object to a LiveData Observer: onChanged hands each new value straight to the
 * wrapped function. Equality and hashing follow that function, so two adapters around the same
 * function compare equal.
 */
package com.weather.nold;

import androidx.lifecycle.Observer;

import app.core.FlagUpdater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {

    public final Function1 function;
    /**
     * 返回此对象的函数。
     */
    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }


    @Override
    public final void onChanged(Object p1) {

        this.function.invoke(p1);

    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {

        // Matches any object that is both an Observer and a FunctionAdapter with an equal
        // delegate, not only this class.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;

    }

    @Override
    public final int hashCode() {

        return this.function.hashCode();

    }

    public LiveDataObserver(FlagUpdater function) {
        Intrinsics.checkNotNullParameter(function, "function");
        // The cast throws ClassCastException here, at construction, if the argument is not also a
        // Function1.
        this.function = (Function1) function;
    }
}
