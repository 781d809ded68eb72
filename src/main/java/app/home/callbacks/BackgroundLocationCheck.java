/*
 * Decides which background-location prompt, if any, the main activity shows. Nothing happens
 * unless foreground location is already granted and background location is not. If the system
 * advises a rationale, a BackgroundLocationDialog is shown whose positive button requests the
 * permission and whose dismissal does nothing. Otherwise a LocationTipDialog is shown whose
 * dismissal leads to the app settings. Both dialogs appear only on API 29 and later.
 */
package app.home.callbacks;

import android.os.Build;

import app.dialog.BackgroundLocationDialog;
import app.dialog.LocationTipDialog;
import com.weather.nold.ui.home.main.MainActivity;
import dialogs.DialogShower;
import utils.DrawableUtils;

public final class BackgroundLocationCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final MainActivity activity;

    public BackgroundLocationCheck(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_MODE;
        activity.getClass();
        // Both conditions must hold, so a user without any location permission is never asked for
        // background access here.
        if (DrawableUtils.hasLocationPermission(activity) && !DrawableUtils.isBackgroundLocationGranted(activity)) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                // Background location is a separate permission only from API 29 on, so older
                // devices get no dialog.
                if (Build.VERSION.SDK_INT >= 29) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    BackgroundLocationDialog backgroundLocationDialog = (BackgroundLocationDialog) DialogShower.show(
                            BackgroundLocationDialog.class, fragmentManager, null, null, null, 28);
                    backgroundLocationDialog.positiveCallback = new RequestBackgroundPermissionAction(activity);
                    // The dismissal is wired to the shared no-op action, so closing the dialog
                    // without confirming changes nothing.
                    backgroundLocationDialog.dismissCallback = NoOpAction.INSTANCE;
                }
            } else if (!DrawableUtils.isBackgroundLocationGranted(activity) && Build.VERSION.SDK_INT >= 29) {
                try {
                    androidx.fragment.app.FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
                    LocationTipDialog locationTipDialog = (LocationTipDialog) DialogShower.show(
                            LocationTipDialog.class, fragmentManager2, null, null, null, 28);
                    locationTipDialog.dismissAction = new GoToAppSettingsAction(activity);
                    locationTipDialog.cancelAction = BackgroundLocationCancelAction.INSTANCE;
                } catch (Throwable th) {
                    // Any failure while showing the tip dialog is wrapped and then discarded, so
                    // invoke still returns Unit.
                    kotlin.ResultKt.createFailure(th);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
