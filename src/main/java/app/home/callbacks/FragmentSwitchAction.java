/*
 * One-argument callback that takes a numeric code and opens a dialog on the fragment manager
 * captured at construction. Code 5 shows GoPlayDialog and every other value shows FeedbackDialog,
 * both through DialogShower.show with the three optional arguments left null.
 */
package app.home.callbacks;

import androidx.fragment.app.FragmentManager;

import dialogs.DialogShower;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.dialog.FeedbackDialog;
import ui.dialog.GoPlayDialog;

public final class FragmentSwitchAction extends Lambda implements Function1 {
    public final FragmentManager fragmentManager;

    public FragmentSwitchAction(FragmentManager fragmentManager) {
        super(1);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException; 5 and 5L both
        // reach the GoPlayDialog branch.
        int intValue = ((Number) obj).intValue();
        FragmentManager fragmentManager = this.fragmentManager;
        // 28 marks the last three arguments as defaults
        if (intValue == 5) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fm");
            DialogShower.show(GoPlayDialog.class, fragmentManager, null, null, null, 28);
        } else {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fm");
            DialogShower.show(FeedbackDialog.class, fragmentManager, null, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
