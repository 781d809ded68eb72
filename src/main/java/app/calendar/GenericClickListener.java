/*
 * One click listener shared by three kinds of target, chosen by kind. Kind 0 passes a compact
 * hourly item's forecast to its weakly held observer. Kind 1 runs a background-location dialog's
 * positive callback and then dismisses the dialog. Any other kind just dismisses a widget tips
 * dialog. The target is cast according to kind, so a kind that does not match the target's type
 * throws ClassCastException.
 */
package app.calendar;

import android.view.View;

import app.dialog.BackgroundLocationDialog;
import app.dialog.WidgetTipsDialog;
import app.util.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.lang.ref.Reference;

public final class GenericClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public GenericClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CompactHourlyItem item = (CompactHourlyItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                Reference reference = item.listenerRef;
                // A null reference, or one whose observer has already been garbage-collected,
                // makes the tap do nothing.
                if (reference != null) {
                    Observer listener = (Observer) reference.get();
                    if (listener != null) {
                        listener.accept(item.forecast);
                    }
                    return;
                }
                return;
            case 1:
                BackgroundLocationDialog this$0 = (BackgroundLocationDialog) target;
                KProperty<Object>[] delegatedProperties = BackgroundLocationDialog.PROPERTIES;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function0<Unit> function0 = this$0.positiveCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                // Both callbacks are cleared before dismiss(), so the dialog no longer references
                // them once it closes.
                this$0.positiveCallback = null;
                this$0.dismissCallback = null;
                this$0.dismiss();
                return;
            default:
                WidgetTipsDialog this$02 = (WidgetTipsDialog) target;
                WidgetTipsDialog.Companion companion = WidgetTipsDialog.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
        }
    }
}
