/*
 * Callback that ignores its Long argument and asks the weather view model to locate again, using
 * the model's own context.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.WeatherViewModel;

public final class ModelRefreshFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final WeatherViewModel viewModel;

    public ModelRefreshFunction(WeatherViewModel model) {
        super(1);
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still runs, so an argument that is neither null nor a Long throws
        // ClassCastException.
        Long l1 = (Long) obj;
        WeatherViewModel weatherViewModel = this.viewModel;
        weatherViewModel.locate2(weatherViewModel.getContext());
        return kotlin.Unit.INSTANCE;
    }
}
