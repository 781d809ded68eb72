/*
 * Adapts a Kotlin one-argument function into a LiveData observer: onChanged passes each emitted
 * value to the wrapped function and ignores what it returns.
 */
package com.weather.nold.ui.map;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(RadarActivity.VipStateListener function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            equal = Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
