/*
 * Stores each received Resource in the view model's minuteData, replacing the previous value;
 * setValue must run on the main thread, as LiveData requires.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.WeatherViewModel;

import app.core.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WeatherDataUpdateAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public WeatherDataUpdateAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        Resource resource = (Resource) value;
        this.viewModel.minuteData.setValue(resource);
        return Unit.INSTANCE;
    }
}
