/*
 * Handles a rating picked in RateFiveDialog, opening GoPlayDialog for a rating of exactly 5 and
 * FeedbackDialog for any other, both through the rating dialog's parent fragment manager.
 */
package app.ui.style;

import dialogs.DialogShower;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rating.RateFiveDialog;

import ui.dialog.FeedbackDialog;
import ui.dialog.GoPlayDialog;

public final class SelectionCallback extends Lambda implements Function1 {
    public final RateFiveDialog dialog;

    public SelectionCallback(RateFiveDialog rateFiveDialog) {
        super(1);
        this.dialog = rateFiveDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        RateFiveDialog rateFiveDialog = this.dialog;
        // The value is read via Number.intValue, so 5 and 5L both open GoPlayDialog while 4 opens
        // FeedbackDialog.
        if (intValue == 5) {
            DialogShower.show(GoPlayDialog.class, rateFiveDialog.getParentFragmentManager(), null, null, null, 28);
        } else {
            DialogShower.show(FeedbackDialog.class, rateFiveDialog.getParentFragmentManager(), null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
