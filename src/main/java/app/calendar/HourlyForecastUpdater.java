package app.calendar;

import app.core.Resource;

import com.weather.nold.ui.forecast.HourlyForecastViewModel;

import jg.Function1;
import kg.Lambda;
import t1.MutableLiveData;
import xf.Unit;

/**
 * Pushes each resource it receives into the view model's hourly data, replacing the previous
 * value. k posts the value rather than setting it directly.
 */
public final class HourlyForecastUpdater extends Lambda implements Function1 {

    public final HourlyForecastViewModel viewModel;

    public HourlyForecastUpdater(HourlyForecastViewModel hourlyForecastViewModel) {
        super(1);
        this.viewModel = hourlyForecastViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Resource data = (Resource) obj;
        MutableLiveData mutableLiveData = viewModel.mutableHourlyData;
        mutableLiveData.k(data);
        return Unit.a;
    }
}
