/*
 * Handles key events for a UnitsSettingDialog. A back key release is consumed without closing
 * anything, while every other event runs the dialog's dismiss callback, if set, and dismisses the
 * dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final     UnitsSettingDialog owner;
    public DialogKeyListener(UnitsSettingDialog dialog){
        this.owner=dialog;
    }
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, int n, final KeyEvent keyEvent) {
        final UnitsSettingDialog unitsSettingDialog = this.owner;
        final KProperty<Object>[] delegatedProperties = UnitsSettingDialog.delegatedProperties;

        Intrinsics.checkNotNullParameter(unitsSettingDialog, "this$0");
        // Only the back key's ACTION_UP is swallowed, so a back ACTION_DOWN still reaches the
        // dismissal below.
        if (n == KeyEvent.KEYCODE_BACK) {
            n=keyEvent.getAction();

            if (n == KeyEvent.ACTION_UP) {
                return (boolean)true;
            }
        }
        Function0 function0 = unitsSettingDialog.dismissCallback;

        if (function0 != null) {
            function0.invoke();
        }

        // Cleared after the call, so a later key event finds null and cannot run the same callback
        // again.
        unitsSettingDialog.dismissCallback = null;
        unitsSettingDialog.dismiss();
        return false;
    }
}
