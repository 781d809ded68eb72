/*
 * When invoked, launches the owning HomeFragment's permission launcher for background location and
 * returns Unit.
 */
package app.home.callbacks;

public final class BackgroundLocationRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment owner;

    public BackgroundLocationRequest(HomeFragment homeFragment) {
        super(0);
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke() {
        owner.locationSettingsLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
        return kotlin.Unit.INSTANCE;
    }
}
