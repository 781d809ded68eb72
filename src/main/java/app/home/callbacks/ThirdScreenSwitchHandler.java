/*
 * Shows a follow-up dialog for a numeric result on the activity's support fragment manager.
 * GoPlayDialog follows a value of 5, and FeedbackDialog follows every other value.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.MainActivity;

import dialogs.DialogShower;
import ui.dialog.FeedbackDialog;
import ui.dialog.GoPlayDialog;

public final class ThirdScreenSwitchHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MainActivity activity;

    public ThirdScreenSwitchHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates, so 5.5 counts as 5, while 4 or 0 falls through to feedback.
        if (((Number) obj).intValue() == 5) {
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            DialogShower.show(GoPlayDialog.class, fragmentManager, null, null, null, 28);
        } else {
            androidx.fragment.app.FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
            // No callback is attached to the shown dialog, so the handler simply returns Unit
            // afterwards.
            DialogShower.show(FeedbackDialog.class, fragmentManager2, null, null, null, 28);
        }
        return kotlin.Unit.INSTANCE;
    }

}
