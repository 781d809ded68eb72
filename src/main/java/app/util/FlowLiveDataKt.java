package app.util;

import t1.s_2;
import t1.t_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FlowLiveDataKt {
    public static final s_2 asLiveData(t_2 liveData) {
        s_2<Object> result = new s_2<>();
        // The flag starts true so the value delivered at once on attach is swallowed and only
        // later changes reach the result.
        kg.s_2 skip = new kg.s_2();
        skip.o = true;

        // The source is attached as a source of the result, which forwards through the skip-first
        // observer.
        result.m(liveData, new ObserverWrapper(new SkipFirstObserver(skip, result)));

        return result;
    }

    public static final class ObserverWrapper implements t1.u_2, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(SkipFirstObserver function) {
            this.function = function;
        }

        @Override
        public final Function1 a() {
            return function;
        }

        @Override
        public final void b(Object value) {
            function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            boolean result = false;
            // Two wrappers are equal when they wrap equal functions, so adding the same function
            // twice is seen as the same observer.
            if (other instanceof t1.u_2 && other instanceof FunctionAdapter) {
                Function1 otherFunction = ((FunctionAdapter) other).a();
                return Intrinsics.areEqual(function, otherFunction);
            } else {
                return result;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes on the wrapped function to stay consistent with equals.
            return function.hashCode();
        }
    }
}
