/*
 * Wraps a MutableLiveData in a MediatorLiveData that republishes each value except the first one
 * delivered, through a SkipFirstObserver adapted to the Observer interface.
 */
package app.util;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Ref;

public final class FlowLiveDataKt {
    public static final MediatorLiveData asLiveData(MutableLiveData liveData) {
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        // The flag is shared by reference with the SkipFirstObserver, which clears it on the first
        // delivery. It is never set back to true, so only one value is dropped over the mediator's
        // lifetime, even across inactive periods.
        Ref.BooleanRef skip = new Ref.BooleanRef();
        skip.element = true;

        result.addSource(liveData, new ObserverWrapper(new SkipFirstObserver(skip, result)));

        return result;
    }

    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(SkipFirstObserver function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // Equality and hashing go by the wrapped function, so two wrappers around the same
            // function count as the same observer.
            boolean result = false;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
                return Intrinsics.areEqual(function, otherFunction);
            } else {
                return result;
            }
        }

        @Override
        public final int hashCode() {
            return function.hashCode();
        }
    }
}
