/*
 * Runnable whose kind picks its job. Kind 0 rechecks the location settings. Any other kind logs a
 * refresh-button event and reloads with requestWeatherLoad(true, false).
 */
package app.home.callbacks;

import analytics.Analytics;

public final class RefreshButtonRunnable implements Runnable {
    public final int kind;
    public final WeatherFragment homeFragment;

    public RefreshButtonRunnable(WeatherFragment fragmentWeatherBinding, int n) {
        this.kind = n;
        this.homeFragment = fragmentWeatherBinding;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty<Object>[] bindingDelegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                // LocationFallbackRunnable kind 1 reloads with both flags set and shows a
                // try-again toast; NoOpRunnable does nothing. These are the two runnables handed
                // to the settings check.
                WeatherFragment.checkLocationSettings(homeFragment, new LocationFallbackRunnable(homeFragment, 1), new NoOpRunnable(), null, 4);
                return;
            default:
                kotlin.reflect.KProperty<Object>[] delegates = WeatherFragment.bindingDelegates;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                Analytics.logEvent("refresh_button_click_0");
                homeFragment.requestWeatherLoad(true, false);
        }
    }
}
