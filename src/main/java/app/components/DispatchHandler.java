/*
 * Routes UI callbacks for the widget setup, location list, home, splash and weather screens
 * through one handler object. onFailure handles failed location-settings checks for the round
 * widget config screen. accept, reached directly as an RxJava consumer or through
 * onActivityResult, handles city-search results, location-permission outcomes and location-service
 * checks. Each branch works by calling back into its target, and the fragment branches do nothing
 * once the fragment is detached.
 */
package app.components;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.weather.nold.ui.appwidget.WidgetAddLocationActivity;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.home.main.MainViewModel;
import com.weather.nold.ui.search.SearchCityActivity;

import analytics.Analytics;
import dialogs.DialogShower;
import app.dialog.BackgroundLocationDialog;
import app.dialog.LocationListFragment;
import utils.DrawableUtils;
import app.home.callbacks.BackgroundLocationPermissionAction2;
import app.home.callbacks.NoOpAction3;
import app.home.callbacks.SplashFragment;
import app.home.callbacks.WeatherFragment;
import settings.AppSettings;
import app.tasks.UiTask;
import app.ui.roundselect.RoundWidgetConfigActivity;
import app.util.NumberFormatter;
import app.widget.WidgetUpdateScheduler;



/**
 * One object serves several callback interfaces; kind picks the branch in accept (and so in
 * onActivityResult), and target is cast to whatever that branch expects, so a mismatched pair fails with
 * ClassCastException.
 */
public final class DispatchHandler implements com.google.android.gms.tasks.OnFailureListener, io.reactivex.functions.Consumer,
        androidx.activity.result.ActivityResultCallback {
    /**
     * Only 3, 5, 6, 7 and 8 act in accept; any other value makes it a no-op.
     */
    public final int kind;
    /**
     * Its required type depends on kind, and onFailure always expects a RoundWidgetConfigActivity,
     * whatever kind holds.
     */
    public final Object target;

    public DispatchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The exception must be an ApiException. When its status code is 6 it is also treated as a
     * ResolvableApiException, and its resolution is started with request code 100, so the outcome
     * returns to the activity under that code.
     */
    @Override
    public void onFailure(Exception exception) {
        try {
            RoundWidgetConfigActivity activity = (RoundWidgetConfigActivity) this.target;
            Analytics.logEvent("widget_check_location_false");
            if (((ApiException) exception).getStatusCode() == 6) {
                Analytics.logEvent("widget_check_can_handle");
                ((ResolvableApiException) exception).startResolutionForResult(activity, 100);
            } else {
                Analytics.logEvent("widget_check_no_handle");
            }
        } catch (Throwable thrown) {
            // startResolutionForResult declares the checked IntentSender.SendIntentException,
            // which onFailure cannot declare, so anything thrown is passed on unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates untouched; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /** As an Activity Result callback (the home's city search, kind 6; the splash's, kind 7): same as accept. */
    @Override
    public void onActivityResult(Object result) {
        accept(result);
    }

    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                WidgetAddLocationActivity addLocationActivity = (WidgetAddLocationActivity) target;
                // With location services on, the activity returns "-1" as its result; otherwise
                // city search opens through the activity's own launcher.
                if (DrawableUtils.isLocationServiceEnabled(addLocationActivity)) {
                    addLocationActivity.returnResult("-1");
                    return;
                } else {
                    SearchCityActivity.Companion.startFromActivity(addLocationActivity, true, false, false, true, addLocationActivity._searchLauncher);
                    return;
                }
            case 5:
                LocationListFragment locationListFragment = (LocationListFragment) target;
                // Permission is checked only for an attached fragment; without it, a short toast
                // (duration 0) asks the user to allow location.
                if (!locationListFragment.isDetached()) {
                    if (NumberFormatter.hasLocationPermission(locationListFragment)) {
                        ((MainViewModel) locationListFragment.mainViewModel.getValue()).locateCurrent();
                        return;
                    } else {
                        Toast.makeText(locationListFragment.requireContext(), com.weather.nold.forecast.R.string.allow_location_permission_error, 0).show();
                        return;
                    }
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) target;
                ActivityResult mainResult = (ActivityResult) value;
                // -1 is RESULT_OK; a cancelled search, or a result without a "data" extra, leaves
                // the stored key and the widgets untouched.
                if (mainResult.getResultCode() == -1) {
                    Intent mainData = mainResult.getData();
                    String stringExtra = mainData != null ? mainData.getStringExtra("data") : null;
                    if (stringExtra != null) {
                        AppSettings.setCurrentLocationKey(stringExtra);
                        WidgetUpdateScheduler.updateWidgetsThrottled$default(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                SplashFragment splashFragment = (SplashFragment) target;
                ActivityResult splashResult = (ActivityResult) value;
                if (!splashFragment.isDetached()) {
                    // On RESULT_OK the close button is hidden (8 is View.GONE) and the request
                    // restarts, even when no "data" extra came back; in that case the stored
                    // location key stays as it was.
                    if (splashResult.getResultCode() == -1) {
                        Intent splashData = splashResult.getData();
                        String string = splashData != null ? splashData.getStringExtra("data") : null;
                        if (string != null) {
                            AppSettings.setCurrentLocationKey(string);
                        }
                        View btnClose = splashFragment.getBinding().btnClose;
                        btnClose.setVisibility(8);
                        splashFragment.startRequest(null);
                        return;
                    } else if (splashFragment.isStartupDone) {
                        splashFragment.isStartupDone = false;
                        return;
                    } else {
                        View closeButton = splashFragment.getBinding().btnClose;
                        closeButton.setVisibility(8);
                        splashFragment.startRequest(null);
                        splashFragment.dismissSplash();
                        return;
                    }
                }
                return;
            case 8:
                WeatherFragment weatherFragment = (WeatherFragment) target;
                // The location-settings check runs on every API level, but only for an attached
                // fragment that already holds location permission.
                if (!weatherFragment.isDetached() && NumberFormatter.hasLocationPermission(weatherFragment)) {
                    WeatherFragment.checkLocationSettings7(weatherFragment, new UiTask(weatherFragment, 14), null, null, 6);
                    // From API 29, when a rationale is due and background permission is missing, a
                    // BackgroundLocationDialog is shown with this fragment's positive callback.
                    // When no rationale is due, a go-to-settings action is registered instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(weatherFragment.requireActivity(), "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            Analytics.logEvent("refresh_blocation_setup");
                            if (!NumberFormatter.hasBackgroundLocationPermission(weatherFragment) && Build.VERSION.SDK_INT >= 29) {
                                BackgroundLocationDialog backgroundLocationDialog = (BackgroundLocationDialog) DialogShower.show(BackgroundLocationDialog.class, weatherFragment.getParentFragmentManager(), null, null, null, 28);
                                backgroundLocationDialog.positiveCallback = new BackgroundLocationPermissionAction2(weatherFragment);
                                backgroundLocationDialog.dismissCallback = NoOpAction3.instance;
                                return;
                            }
                            return;
                        }
                        weatherFragment.registerGotoSettingsAction();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
