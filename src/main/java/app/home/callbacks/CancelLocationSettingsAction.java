/*
 * Shared singleton callback that logs the weather_location_goto_cancel analytics event and returns
 * Unit; WeatherFragment installs it as the location tip dialog's cancel action.
 */
package app.home.callbacks;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelLocationSettingsAction extends Lambda implements Function0 {
    public static final CancelLocationSettingsAction INSTANCE = new CancelLocationSettingsAction();

    public CancelLocationSettingsAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Analytics.logEvent("weather_location_goto_cancel");
        return Unit.INSTANCE;
    }
}
