package app.home.callbacks;

/**
 * Asks for background location through the owner's permission launcher, one permission on its own.
 */
public final class BackgroundLocationRequest extends kg.k_2 implements jg.a_2 {

    public final HomeFragment owner;

    public BackgroundLocationRequest(HomeFragment homeFragment) {
        super(0);
        this.owner = homeFragment;
    }

    @Override
    public final Object c() {
        owner.locationSettingsLauncher.a("android.permission.ACCESS_BACKGROUND_LOCATION");
        return xf.l_2.a;
    }
}
