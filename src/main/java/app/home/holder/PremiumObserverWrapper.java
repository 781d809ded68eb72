/*
 * Adapts a PremiumVisibilityListener into a LiveData Observer, forwarding each VIP state value to
 * it.
 */
package app.home.holder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class PremiumObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public PremiumObserverWrapper(PremiumVisibilityListener premiumVisibilityListener) {
        this.function = premiumVisibilityListener;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash come from the wrapped function, so wrappers around the same listener
        // are interchangeable; other types never compare equal.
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
