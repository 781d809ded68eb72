/*
 * Adapts a Kotlin function to a LiveData Observer, passing each change straight to the wrapped
 * handler. Equality and hash code follow the handler, so two wrappers around the same handler
 * count as one observer.
 */
package com.weather.nold.ui.appwidget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 handler;

    public ObserverWrapper(ListHandler listHandler) {
        this.handler = listHandler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.handler.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that also exposes a function delegate can be equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
