package com.weather.nold.ui.appwidget;

import jg.Function1;

import kg.FunctionAdapter;
import kg.Intrinsics;

import t1.Observer;

/**
 * Adapts a function to a LiveData observer.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 handler;

    public ObserverWrapper(ListHandler listHandler) {
        this.handler = listHandler;
    }

    @Override
    public final Function1 a() {
        return this.handler;
    }

    @Override
    public final void b(Object obj) {
        this.handler.invoke(obj);
    }

    /**
     * Two wrappers are equal when they wrap the same handler, so a handler observed twice counts
     * as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.a(this.handler, ((FunctionAdapter) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
