/*
 * Adapts any Function1 to a LiveData Observer, passing each emitted value straight to it.
 * CustomPhotoThemeFragment wraps its three observers this way.
 */
package valnenix;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPhotoObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public CustomPhotoObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function. hashCode
     * uses the same function, so equal wrappers hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            same = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
