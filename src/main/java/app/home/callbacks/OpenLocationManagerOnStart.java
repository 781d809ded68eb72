/*
 * Opens the location manager screen from the home fragment's context with both flags false.
 */
package app.home.callbacks;

import com.weather.nold.ui.velrelix.LocationManagerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenLocationManagerOnStart extends Lambda implements Function0 {
    public final HomeFragment owner;

    public OpenLocationManagerOnStart(HomeFragment home) {
        super(0);
        owner = home;
    }

    @Override
    public final Object invoke() {
        int exitAnimFlag = LocationManagerActivity.exitAnimFlag;
        // Throws through requireContext if the fragment is detached at call time.
        LocationManagerActivity.Launcher.start(owner.requireContext(), false, false);
        return Unit.INSTANCE;
    }
}
