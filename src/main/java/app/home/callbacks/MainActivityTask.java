/*
 * Runnable with two jobs on the main activity, chosen by kind. Kind 0 clears the activity's
 * exit-pending flag. Any other kind sets AppSettings.metricUnits, shows RateFiveDialog and routes
 * the dialog's result to MainScreenSwitchHandler.
 */
package app.home.callbacks;

import com.weather.nold.AppSettings;
import com.weather.nold.ui.home.main.MainActivity;

import dialogs.DialogShower;
import rating.RateFiveDialog;

public final class MainActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$this_runCatching");
                activity.setExitPending(false);
                return;
            default:
                int j = MainActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is set before the dialog is shown, whatever the user later picks.
                AppSettings.metricUnits = true;
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                RateFiveDialog rateFiveDialog =
                        (RateFiveDialog) DialogShower.show(
                                RateFiveDialog.class, fragmentManager, null, null, null, 28);
                // The handler receives the dialog's result number: exactly 5 opens GoPlayDialog,
                // and any other value opens FeedbackDialog.
                rateFiveDialog.onResult = new MainScreenSwitchHandler(activity);
                return;
        }
    }
}
