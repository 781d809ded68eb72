/*
 * Restarts the splash location flow by zeroing the fragment's retry counter and then requesting
 * location permissions again through its permission launcher.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetAndReloadAction extends Lambda implements Function0 {
    public final SplashFragment owner;

    public ResetAndReloadAction(SplashFragment splash) {
        super(0);
        owner = splash;
    }

    @Override
    public final Object invoke() {
        SplashFragment splash = this.owner;
        splash.retryCount = 0;
        splash.requestLocationPermissions((androidx.activity.result.ActivityResultLauncher) splash.permissionLauncher);
        return Unit.INSTANCE;
    }
}
