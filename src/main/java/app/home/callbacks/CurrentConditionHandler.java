/*
 * Receives current-condition resources for the weather fragment. It stores only a resource that
 * carries data and applies that resource's day-time flag.
 */
package app.home.callbacks;

import app.core.Resource;
import com.weather.nold.api.current.CurrentConditionBean;

public final class CurrentConditionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final WeatherFragment homeFragment;

    public CurrentConditionHandler(WeatherFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Object obj2 = resource.data;
        // If the resource's data is null, the fragment's stored condition and day flag stay as
        // they were.
        if (obj2 != null) {
            homeFragment.currentCondition = resource;
            homeFragment.dayTimeOverride = ((CurrentConditionBean) obj2).isDayTime();
            // This runs after both fields are set, so it sees the new day flag.
            WeatherFragment.applyDayTimeToCondition(homeFragment);
        }
        return kotlin.Unit.INSTANCE;
    }
}
