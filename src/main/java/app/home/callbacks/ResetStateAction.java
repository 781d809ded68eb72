/*
 * Zero-argument callback that restarts the splash location-permission request by clearing the
 * fragment's retry counter and asking again through its permission launcher. HomeSetupAction
 * installs it as LocationDialog's cancel action.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public final SplashFragment fragment;

    public ResetStateAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object invoke() {
        SplashFragment splashFragment = this.fragment;
        splashFragment.retryCount = 0;
        splashFragment.requestLocationPermissions(splashFragment.permissionLauncher);
        return Unit.INSTANCE;
    }
}
