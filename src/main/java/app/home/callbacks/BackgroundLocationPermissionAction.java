/*
 * No-argument callback that has the drawer fragment's backgroundPermission launcher request the
 * background location permission, then returns Unit.
 */
package app.home.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackgroundLocationPermissionAction extends Lambda implements Function0 {
    public final DrawerFragment owner;

    public BackgroundLocationPermissionAction(DrawerFragment drawer) {
        super(0);
        owner = drawer;
    }

    @Override
    public final Object invoke() {
        owner.backgroundPermission.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
        return Unit.INSTANCE;
    }
}
