/*
 * Success callback for the location-settings check: it ignores the response and only logs the
 * event marking that the settings check passed, then returns Unit. It holds no state, so the
 * single INSTANCE is reused.
 */
package app.widgetconfig;

import com.google.android.gms.location.LocationSettingsResponse;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppWidgetImageActivity$LocationCheckSuccess extends Lambda implements Function1 {

    public static final AppWidgetImageActivity$LocationCheckSuccess INSTANCE = new AppWidgetImageActivity$LocationCheckSuccess();

    public AppWidgetImageActivity$LocationCheckSuccess() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        Analytics.logEvent("widget_check_location_true");
        return Unit.INSTANCE;
    }
}
