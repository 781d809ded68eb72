/*
 * Adapts the Play services success callback to a Kotlin Function1 and discards the function's
 * return value.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value to a Kotlin function, as OnSuccessListener.
 * Callers: RoundWidgetConfigActivity: success of the location settings check (3).
 * The case id tells the call sites apart; every case does the same: invoke the function.
 */
public final class SuccessListeners implements OnSuccessListener {
    public final int caseId;
    public final Function1 function;

    public SuccessListeners(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void onSuccess(Object value) {
        // A task that succeeds with no result delivers null here, and it is passed on unchanged.
        function.invoke(value);
    }
}
