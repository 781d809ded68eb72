/*
 * Reacts to the rating chosen in the five-star rating dialog: rating 5 opens GoPlayDialog and any
 * other value opens FeedbackDialog, both on the rating dialog's parent fragment manager.
 */
package app.ui.notifystyle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import rating.RateFiveDialog;

import ui.dialog.FeedbackDialog;
import ui.dialog.GoPlayDialog;

import dialogs.DialogShower;

import kotlin.Unit;

public final class PageSelectedHandler extends Lambda implements Function1 {
    public final RateFiveDialog rateDialog;

    public PageSelectedHandler(RateFiveDialog rateFiveDialog) {
        super(1);
        this.rateDialog = rateFiveDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; for example, 4 leads to the feedback dialog.
        if (((Number) obj).intValue() == 5) {
            DialogShower.show(GoPlayDialog.class, this.rateDialog.getParentFragmentManager(), null, null, null, 28);
        } else {
            DialogShower.show(FeedbackDialog.class, this.rateDialog.getParentFragmentManager(), null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
