/*
 * Zero-argument callback that passes the background-location permission string to the weather
 * fragment's result launcher and returns Unit. It does not read the permission result itself.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackgroundLocationPermissionAction2 extends Lambda implements Function0 {
    public final WeatherFragment owner;

    public BackgroundLocationPermissionAction2(WeatherFragment weatherFragment) {
        super(0);
        this.owner = weatherFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.resultLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
        return Unit.INSTANCE;
    }
}
