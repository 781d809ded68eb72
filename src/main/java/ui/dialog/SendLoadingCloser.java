/*
 * Runnable bound to one SendLoadingDialog. When run, it skips a dialog that is no longer added or
 * whose state is saved; otherwise it calls and clears the dialog's onDismiss callback, then
 * dismisses it.
 */
package ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the loading dialog's delay: tells its onDismiss callback (once) and closes it, unless
 * it is already gone.
 */
public final class SendLoadingCloser implements Runnable {
    public final SendLoadingDialog owner;

    public SendLoadingCloser(SendLoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SendLoadingDialog target = this.owner;
        // dismiss() after the state is saved would throw, so the run is dropped instead.
        if (!target.isAdded() || target.isStateSaved()) {
            return;
        }
        try {
            Function0<Unit> onDismiss = target.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
            target.onDismiss = null;
        } catch (Exception ignored) {
            // A failing callback does not keep the dialog open.
        }
        target.dismiss();
    }
}
