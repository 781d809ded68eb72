/*
 * Logs the background location setup event and launches the main activity's weatherAlertLauncher
 * with the ACCESS_BACKGROUND_LOCATION permission; the grant result goes to whatever callback that
 * launcher was registered with.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.MainActivity;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestBackgroundPermissionAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public RequestBackgroundPermissionAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Analytics.logEvent("background_location_setup");
        this.activity.weatherAlertLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION");
        return Unit.INSTANCE;
    }
}
