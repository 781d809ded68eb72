/*
 * Wraps a Kotlin function as a LiveData Observer, passing each new value straight to that
 * function. LocationConfigActivity uses it to feed the city list into CityListUpdater. Equality
 * and hash code follow the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package com.weather.nold.ui.appwidget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(CityListUpdater cityListUpdater) {
        this.function = cityListUpdater;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when both
        // wrap an equal function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
