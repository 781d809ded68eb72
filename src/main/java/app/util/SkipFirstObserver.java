/*
 * A Function1 that FlowLiveDataKt wraps as a LiveData observer. The first call only clears the
 * shared flag, and later calls set the value on the target MediatorLiveData.
 */
package app.util;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Forwards every value to the target except the first one.
 */
public final class SkipFirstObserver extends Lambda implements Function1 {
    public final Ref.BooleanRef skipFlag;
    public final MediatorLiveData<Object> target;

    public SkipFirstObserver(Ref.BooleanRef skipFlag, MediatorLiveData<Object> liveData) {
        super(1);
        this.skipFlag = skipFlag;
        this.target = liveData;
    }

    @Override
    public final Object invoke(Object it) {
        if (skipFlag.element) {
            skipFlag.element = false;
        }
        else {
            target.setValue(it);
        }

        // Unit is returned because Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
