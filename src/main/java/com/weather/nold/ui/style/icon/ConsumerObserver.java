/*
 * Adapts a Kotlin Function1 into a LiveData Observer. onChanged passes each value to the function
 * and ignores what it returns. Two adapters are equal when they wrap equal functions, and hashCode
 * follows the function. A fresh wrapper of the same function therefore matches the one already
 * registered.
 */
package com.weather.nold.ui.style.icon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ConsumerObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ConsumerObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal. Anything else
        // compares false.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        Object otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, otherFunction);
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
