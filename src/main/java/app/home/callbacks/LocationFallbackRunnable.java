/*
 * Runnable whose kind selects one of two actions on the weather fragment. Kind 0 shows
 * LocationInfoDialog for the view model's current location. Any other kind forces a weather reload
 * and shows a try-again toast.
 */
package app.home.callbacks;

import android.widget.Toast;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.forecast.R;

import dialogs.DialogShower;
import ui.dialog.LocationInfoDialog;

public final class LocationFallbackRunnable implements Runnable {
    public final int kind;
    public final WeatherFragment homeFragment;

    public LocationFallbackRunnable(WeatherFragment fragmentWeatherBinding, int n) {
        this.kind = n;
        this.homeFragment = fragmentWeatherBinding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                LocationBean locationBean = homeFragment.getWeatherViewModel().getLocation();
                // Nothing is shown if there is no location or the fragment is detached.
                if (locationBean != null && !homeFragment.isDetached()) {
                    // The dialog goes on the parent fragment manager, with the location bean as
                    // one of its arguments.
                    DialogShower.show(LocationInfoDialog.class, homeFragment.getParentFragmentManager(), null, locationBean, null, 20);
                }
                return;
            default:
                kotlin.reflect.KProperty<Object>[] delegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                // Reloads with both flags set, as ReloadRunnable kind 1 does. The toast duration 0
                // is LENGTH_SHORT.
                homeFragment.requestWeatherLoad(true, true);
                Toast.makeText(homeFragment.requireContext(), R.string.try_again_location_tip, 0).show();
        }
    }
}
