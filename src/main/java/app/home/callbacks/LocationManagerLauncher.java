/*
 * Opens LocationManagerActivity from the fragment's context with both flags false and returns
 * Unit; requireContext throws if the fragment is detached when this is invoked.
 */
package app.home.callbacks;

import com.weather.nold.ui.velrelix.LocationManagerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationManagerLauncher extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public LocationManagerLauncher(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LocationManagerActivity.Launcher.start(this.fragment.requireContext(), false, false);
        return Unit.INSTANCE;
    }
}
