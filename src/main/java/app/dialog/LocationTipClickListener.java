/*
 * Click handler for the location tip dialog's confirm button: it runs the dialog's dismiss action,
 * if any, then clears both stored actions and closes the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LocationTipClickListener implements View.OnClickListener {
    public final LocationTipDialog owner;

    public LocationTipClickListener(LocationTipDialog locationTipDialog) {
        this.owner = locationTipDialog;
    }

    @Override
    public final void onClick(View view) {
        LocationTipDialog locationTipDialog = this.owner;
        KProperty<Object>[] kPropertyArr = LocationTipDialog.bindingProperties;
        Intrinsics.checkNotNullParameter(locationTipDialog, "this$0");
        Function0<Unit> function0 = locationTipDialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
        // Both actions are nulled before dismiss(). Because the dialog's onDismiss runs
        // cancelAction, clearing it here keeps a confirm tap from also triggering the cancel path.
        locationTipDialog.dismissAction = null;
        locationTipDialog.cancelAction = null;
        locationTipDialog.dismiss();
    }
}
