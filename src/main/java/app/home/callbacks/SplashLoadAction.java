/*
 * Starts the splash request once. When needsLocationCheck is set it logs an analytics event,
 * clears the flag and calls startRequest with the fragment's requestKey.
 */
package app.home.callbacks;

import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SplashLoadAction extends Lambda implements Function1 {
    public final SplashFragment owner;

    public SplashLoadAction(SplashFragment splash) {
        super(1);
        owner = splash;
    }

    @Override
    public final Object invoke(Object value) {
        Long timestamp = (Long) value;
        SplashFragment splash = this.owner;
        if (splash.needsLocationCheck) {
            Analytics.logEvent("splash_start_loading4");
            // Cleared before the request so a later call cannot start it again.
            splash.needsLocationCheck = false;
            splash.startRequest(splash.requestKey);
        }
        return Unit.INSTANCE;
    }
}
