/*
 * Handles a new location mode value by comparing it with the fragment's sessionId; a change into
 * or out of mode 2 forces a weather reload, and any change is then stored back into sessionId.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationModeChangeHandler extends Lambda implements Function1 {
    public final WeatherFragment fragment;

    public LocationModeChangeHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Integer num = (Integer) obj;
        WeatherFragment weatherFragment = this.fragment;
        int previous = weatherFragment.sessionId;
        if (num == null || previous != num.intValue()) {
            // Example: sessionId 0 to 2, or 2 to 1, reloads; 0 to 1 only stores the new value.
            if (weatherFragment.sessionId == 2 || num != null && num.intValue() == 2) {
                weatherFragment.requestWeatherLoad(true, true);
            }
            // A null value reaches this check after a possible reload and throws here, leaving
            // sessionId unchanged.
            Intrinsics.checkNotNullExpressionValue(num, "type");
            weatherFragment.sessionId = num.intValue();
        }
        return Unit.INSTANCE;
    }
}
