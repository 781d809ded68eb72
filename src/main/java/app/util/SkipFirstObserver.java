package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Forwards every value to the target except the first one.
 */
public final class SkipFirstObserver extends Lambda implements Function1 {
    public final kg.s_2 skipFlag;
    public final t1.s_2<Object> target;

    public SkipFirstObserver(kg.s_2 skipFlag, t1.s_2<Object> liveData) {
        super(1);
        this.skipFlag = skipFlag;
        this.target = liveData;
    }

    @Override
    public final Object invoke(Object it) {
        // The flag is cleared on the first value, so exactly one value is dropped per flag
        // instance.
        if (skipFlag.o) {
            skipFlag.o = false;
        }
        else {
            target.k(it);
        }

        return Unit.INSTANCE;
    }
}
