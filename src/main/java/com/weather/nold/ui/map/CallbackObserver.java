package com.weather.nold.ui.map;

import functions.Function1;

import lifecycle.Observer;

import runtime.FunctionAdapter;
import runtime.Intrinsics;

/**
 * Wraps a listener as an observer; equality depends only on the wrapped function, so two wrappers
 * around the same listener count as equal.
 */
public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(RadarActivity.VipStateListener function) {
        this.function = function;
    }

    @Override
    public final Function1 a() {
        return function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            equal = Intrinsics.a(function, ((FunctionAdapter) other).a());
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
