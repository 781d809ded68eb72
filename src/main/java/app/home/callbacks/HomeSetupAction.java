/*
 * Zero-argument callback that hides the splash close button and then starts the location flow in
 * one of three ways. If location permission is already held, it goes straight to the
 * location-settings check. On API level 29 without permission, it first shows LocationDialog, and
 * that dialog's cancel and dismiss hooks restart the flow. Otherwise it resets the retry counter
 * and requests the permissions directly.
 */
package app.home.callbacks;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import dialogs.DialogShower;
import app.util.NumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class HomeSetupAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    public HomeSetupAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = SplashFragment.propertyDelegates;
        SplashFragment splashFragment = this.fragment;
        View view = splashFragment.getBinding().btnClose;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnClose");
        view.setVisibility(8);
        if (NumberFormatter.hasLocationPermission(splashFragment)) {
            splashFragment.checkLocationSettings("-1");
        } else if (Build.VERSION.SDK_INT == 29) {
            FragmentManager childFragmentManager = splashFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // 28 marks the last three arguments as defaults
            LocationDialog locationDialog = (LocationDialog) DialogShower.show(LocationDialog.class, childFragmentManager, null, null, null, 28);
            // Cancel runs ResetStateAction, which zeroes retryCount and requests permissions again
            // through permissionLauncher.
            locationDialog.cancelAction = new ResetStateAction(splashFragment);
            locationDialog.dismissAction = new ResetAndReloadAction(splashFragment);
        } else {
            // Zeroing retryCount before the request matches ResetStateAction, so this branch and a
            // dialog cancel begin the request from the same state.
            splashFragment.retryCount = 0;
            splashFragment.requestLocationPermissions(splashFragment.permissionLauncher);
        }
        return Unit.INSTANCE;
    }
}
