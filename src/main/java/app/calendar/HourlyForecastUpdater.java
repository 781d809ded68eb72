/*
 * Kotlin Function1 bound to one HourlyForecastViewModel that returns Unit after each call.
 */
package app.calendar;

import app.core.Resource;

import com.weather.nold.ui.forecast.HourlyForecastViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

/**
 * Pushes each resource it receives into the view model's hourly data, replacing the previous
 * value.
 */
public final class HourlyForecastUpdater extends Lambda implements Function1 {

    public final HourlyForecastViewModel viewModel;

    public HourlyForecastUpdater(HourlyForecastViewModel hourlyForecastViewModel) {
        super(1);
        this.viewModel = hourlyForecastViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Resource fails this cast with ClassCastException.
        Resource data = (Resource) obj;
        MutableLiveData mutableLiveData = viewModel.mutableHourlyData;
        // setValue must be called on the main thread. Each call notifies active observers even
        // when the new Resource equals the old one.
        mutableLiveData.setValue(data);
        return Unit.INSTANCE;
    }
}
