/*
 * Stores a non-null day-time flag in the weather fragment's dayTimeOverride and reapplies it to
 * the displayed condition; a null value is ignored, leaving the previous override in place.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationToggleHandler extends Lambda implements Function1 {
    public final WeatherFragment fragment;

    public LocationToggleHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue;
        Boolean bool2 = (Boolean) obj;
        if (bool2 != null) {
            booleanValue = bool2.booleanValue();
            WeatherFragment weatherFragment = this.fragment;
            // Must be set first, because the static helper below receives only the fragment, not
            // the new value.
            weatherFragment.dayTimeOverride = bool2;
            WeatherFragment.applyDayTimeToCondition(weatherFragment);
        }
        return Unit.INSTANCE;
    }
}
