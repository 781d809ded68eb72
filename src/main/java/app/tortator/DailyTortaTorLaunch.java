/*
 * Opens the TortaTor screen for one day when invoked with no arguments. invoke takes the sunrise
 * and sunset epoch millis from the captured daily forecast and the hourly list the holder's view
 * model holds at that moment. It trims that list and forwards everything, with the holder's
 * current condition, to TortaTorActivity.Launcher.launch. Hourly data and condition are read at
 * invocation, not at construction.
 */
package app.tortator;

import android.content.Context;

import app.core.Resource;
import utils.ViewUtils;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.secondary_pager.TortaTorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DailyTortaTorLaunch extends Lambda<Unit> implements Function0<Unit> {
    public final DailyForecastItemBean dailyForecast;
    public final CurrentWeatherHolder viewModel;
    public final TortaTorBean tortaTor;
    public final LocationBean location;

    public DailyTortaTorLaunch(DailyForecastItemBean dailyForecastItemBean, CurrentWeatherHolder currentWeatherHolder, TortaTorBean tortaTorBean, LocationBean locationBean) {
        super(0);
        this.dailyForecast = dailyForecastItemBean;
        this.viewModel = currentWeatherHolder;
        this.tortaTor = tortaTorBean;
        this.location = locationBean;
    }

    @Override // Function0
    public final Unit invoke() {
        List list;
        long epochRiseMillies = this.dailyForecast.getSun().getEpochRiseMillies();
        long epochSetMillies = this.dailyForecast.getSun().getEpochSetMillies();
        CurrentWeatherHolder currentWeatherHolder = this.viewModel;
        // A null resource, or a resource whose data is null, sends a null hourly list to launch
        // rather than an empty one.
        Resource resource = (Resource) currentWeatherHolder.getViewModel().hourlyLive.getValue();
        // Only the first four hourly entries are handed over.
        if (resource != null && (list = (List) resource.data) != null) {
            // Examples: 10 entries give subList(0, 4), 3 entries give subList(0, 3), and an empty
            // list stays empty; subList returns a view backed by the original list, not a copy.
            list = list.subList(0, list.size() > 4 ? 4 : list.size());
        } else {
            list = null;
        }
        TortaTorActivity.Launcher launcher = TortaTorActivity.Launcher;
        Context context = ViewUtils.getContext(this.viewModel);
        TortaTorBean tortaTorBean = this.tortaTor;
        LocationBean locationBean = this.location;
        CurrentConditionBean currentConditionBean = currentWeatherHolder.currentCondition;
        launcher.getClass();
        TortaTorActivity.Launcher.launch(context, tortaTorBean, epochRiseMillies, epochSetMillies, locationBean, currentConditionBean, list);
        return Unit.INSTANCE;
    }
}
