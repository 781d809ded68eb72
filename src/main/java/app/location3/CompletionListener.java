package app.location3;

import j7.OnCompleteListener;
import j7.Task;
import jg.Function0;
import kg.Intrinsics;

/**
 * Runs the optional callback only when the task reports success.
 */
public final class CompletionListener implements OnCompleteListener {
    public final RemoteConfigHolder owner;
    public final Function0 callback;

    public CompletionListener(RemoteConfigHolder owner, Function0 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.f(owner, "this$0");
        Intrinsics.f(task, "task");
        // A null callback is allowed and simply skipped.
        if (task.p() && callback != null) {
            callback.c();
        }
    }
}
