/*
 * Key listener for the location-request dialog that treats releasing Back as a cancel. It
 * dismisses the dialog, runs the owner's optional cancel callback and consumes the event.
 */
package adapters;

import android.content.DialogInterface;
import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRequestKeyListener implements DialogInterface.OnKeyListener {
    public final /* synthetic */ RequestLocationDialog owner;

    public /* synthetic */ LocationRequestKeyListener(RequestLocationDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = RequestLocationDialog.DEFAULT_VALUE;
        RequestLocationDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the press passes through
        // unhandled and only the release acts.
        if (i == 4 && keyEvent.getAction() == 1) {
            owner.dismiss();
            // The callback is optional; it is null if never set or after the owner's onDestroyView
            // cleared it.
            Function0<Unit> onCancelCallback = owner.onCancelCallback;
            if (onCancelCallback != null) {
                onCancelCallback.invoke();
            }
            return true;
        }
        // Other keys and actions return false, so the dialog handles them normally.
        return false;
    }
}
