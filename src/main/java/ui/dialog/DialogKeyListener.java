/*
 * Handles Back key presses for a SendLoadingDialog. On release it consumes the event, and when
 * dismissOnBack is set it first runs the owner's onDismiss callback and then dismisses.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final boolean dismissOnBack;
    public final SendLoadingDialog owner;

    public DialogKeyListener(boolean dismissOnBack, SendLoadingDialog owner) {
        this.dismissOnBack = dismissOnBack;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        KProperty<Object>[] properties = SendLoadingDialog.bindingProperties;
        SendLoadingDialog target = this.owner;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of Back is
        // handled; the press and every other key fall through as unhandled.
        if(keyCode == 4 && event.getAction() == 1) {
            if(this.dismissOnBack) {
                try {
                    Function0<Unit> onDismiss = target.onDismiss;
                    if(onDismiss != null) {
                        onDismiss.invoke();
                    }

                    // Clearing it keeps the callback from running again; a callback that throws is
                    // swallowed so the dismiss below still runs.
                    target.onDismiss = null;
                } catch (Exception ignored) {

                }

                target.dismiss();
            }

            // Back is consumed even when dismissOnBack is false, so the non-cancelable dialog
            // stays open.
            return true;
        }
        return false;
    }
}
