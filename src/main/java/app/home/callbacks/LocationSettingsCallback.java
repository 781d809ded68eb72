/*
 * Success callback for the splash location-settings check: it logs a timeout event when the check
 * took two seconds or more, then, unless the fragment's settingsChecked flag is set, marks
 * location ready and starts the weather request with the saved key.
 */
package app.home.callbacks;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationSettingsCallback extends Lambda implements Function1 {
    public final SplashFragment fragment;
    public final String requestKey;
    public final long startTime;

    public LocationSettingsCallback(long startTime, SplashFragment fragment, String requestKey) {
        super(1);
        this.startTime = startTime;
        this.fragment = fragment;
        this.requestKey = requestKey;
    }

    @Override
    public Object invoke(Object obj) {
        long time = System.currentTimeMillis() - this.startTime;
        // Elapsed time under 2000 ms logs nothing; for example 2500 ms logs the timeout event.
        if (time < 2000) {
        } else {
            Analytics.logEvent("splash_check_setting_time_out");
        }
        SplashFragment splashFragment = this.fragment;
        if (!splashFragment.settingsChecked) {
            splashFragment.locationReady = true;
            Analytics.logEvent("splash_check_location_true");
            // Cleared before startRequest so the request does not route back into
            // checkLocationSettings.
            splashFragment.isFirstRequest = false;
            splashFragment.startRequest(this.requestKey);
        }
        return Unit.INSTANCE;
    }
}
