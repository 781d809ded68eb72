/*
 * A delayed guard that shares state with SplashFragment through three flags. If any of them is
 * set, the normal path has already moved on and this runnable does nothing.
 */
package app.home.callbacks;

import analytics.Analytics;

/**
 * Runs 2000 ms after the splash asked for the location settings: if neither answer has come by
 * then, the request starts anyway with the same key, and a late answer is ignored.
 */
public final class SettingsCheckFallback implements Runnable {
    public final SplashFragment fragment;
    public final String requestKey;

    public SettingsCheckFallback(SplashFragment fragment, String requestKey) {
        this.fragment = fragment;
        this.requestKey = requestKey;
    }

    @Override
    public final void run() {
        SplashFragment splash = this.fragment;
        if (splash.settingsChecked || splash.locationReady || splash.needsLocationCheck) {
            return;
        }
        // The check is marked done before the request starts, so the flag test above also stops a
        // second run of this runnable from starting another request.
        splash.settingsChecked = true;
        Analytics.logEvent("splash_check_setting_fallback");
        splash.startRequest(this.requestKey);
    }
}
