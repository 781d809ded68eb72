/*
 * A second case-numbered result callback. The constructor stores a target and a case number, and
 * onActivityResult passes each result to onResult, which casts both to the types of the selected
 * case. Case 6 takes the city search result for the widget location screen, and case 8 a location
 * permission answer in the drawer. Case 9 handles the splash screen's location permission request,
 * and any other number a result returned to the widgets style screen. A target of the wrong type
 * for its case fails with a ClassCastException.
 */
package app.support;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.weather.nold.forecast.R;
import com.weather.nold.ui.appwidget.LocationConfigActivity;

import java.util.Map;

import app.home.callbacks.DrawerFragment;
import app.home.callbacks.SplashFragment;
import app.ui.style.StyleWidgetsFragment;
import tasks.PendingAction;
import app.core.VipStatus;
import settings.AppSettings;
import analytics.Analytics;
import app.dialog.OptionChoiceListener;
import app.dialog.PickerChoiceListener;
import app.util.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ResultCallbackAdapter implements
        androidx.activity.result.ActivityResultCallback {
    public final Object target;
    /**
     * Chooses the onResult branch and the type the target is cast to.
     */
    public final int caseId;

    public ResultCallbackAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /** As an Activity Result callback (e.g. the splash's location permissions, case 9): same as onResult. */
    @Override
    public final void onActivityResult(Object result) {
        onResult(result);
    }

    public final void onResult(Object obj) {
        switch (this.caseId) {
            case 6: {
                LocationConfigActivity locationConfigActivity = (LocationConfigActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(locationConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Only RESULT_OK (-1) continues. The stored key is null when the data extra is
                // absent, and addWidgetAndFinish runs with whatever key was stored.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    String stringExtra = intent != null ? intent.getStringExtra("data") : null;
                    locationConfigActivity.selectedCityKey = stringExtra;
                    locationConfigActivity.addWidgetAndFinish();
                }
                return;
            }
            case 8: {
                DrawerFragment drawerFragment = (DrawerFragment) this.target;
                ((Boolean) obj).booleanValue();
                KProperty[] delegatedProperties = DrawerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                if (NumberFormatter.hasLocationPermission(drawerFragment)) {
                    drawerFragment.awaitingPermission = false;
                    drawerFragment.refreshLocationState();
                    // Locating starts only when a locate was asked for before the prompt;
                    // otherwise the drawer just refreshes its state.
                    if (drawerFragment.locateRequested) {
                        drawerFragment.locating = true;
                        drawerFragment.startLocating();
                    }
                }
                return;
            }
            case 9: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "it");
                // A detached fragment ignores the result. permissionRequested is set before the
                // branches, so it ends up true whatever the answer was.
                if (!splashFragment.isDetached()) {
                    splashFragment.permissionRequested = true;
                    if (NumberFormatter.hasLocationPermission(splashFragment)) {
                        splashFragment.checkLocationSettings("-1");
                    } else if (splashFragment.retryCount == 0 && NumberFormatter.shouldShowLocationRationale(splashFragment)) {
                        splashFragment.retryCount = 1;
                        AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(splashFragment.requireContext());
                        builder.setMessage(R.string.st_gdpr_allow_personalized_experience);
                        builder.setCancelable(false);
                        OptionChoiceListener positiveListener = new OptionChoiceListener(splashFragment, 1);
                        builder.setPositiveButton(R.string.st_allow, positiveListener);
                        PickerChoiceListener negativeListener = new PickerChoiceListener(splashFragment, 1);
                        builder.setNegativeButton(R.string.st_dont_allow, negativeListener);
                        // The buttons exist only once the dialog is shown, so the negative button
                        // is recoloured after show().
                        builder.show().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).setTextColor(-7829368);
                    } else {
                        splashFragment.goToSearch(R.string.st_add_location);
                    }
                }
                return;
            }
            default: {
                Fragment fragment = (StyleWidgetsFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                KProperty[] delegatedProperties = StyleWidgetsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // Every one of these must hold: the fragment is not being removed, the code is
                // RESULT_OK, both AppSettings flags are false, KEY_RATE_FIVE_START is unset and
                // there is no VIP status.
                if (!fragment.isRemoving() && activityResult.getResultCode() == -1 && !com.weather.nold.AppSettings.firstRun && !com.weather.nold.AppSettings.metricUnits
                        && !AppSettings.store.getBoolean("KEY_RATE_FIVE_START", false) && !VipStatus.isVip()) {
                    // Setting metricUnits to true makes the condition above false for later
                    // results, so the action is posted only once while the flag stays set.
                    // PendingAction case 12 then runs after a 200L delay.
                    com.weather.nold.AppSettings.metricUnits = true;
                    Analytics.postDelayed(new PendingAction(fragment, 12), 200L);
                }
                return;
            }
        }
    }
}
