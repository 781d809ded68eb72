/*
 * Links the completion of a Play services Task to an optional Kotlin callback, for use with a
 * RemoteConfigHolder.
 */
package app.location3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionListener implements OnCompleteListener {
    public final RemoteConfigHolder owner;
    public final Function0 callback;

    public CompletionListener(RemoteConfigHolder owner, Function0 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null callback does nothing, and no failure is reported. A null owner
        // makes the check above throw.
        if (task.isSuccessful() && callback != null) {
            callback.invoke();
        }
    }
}
