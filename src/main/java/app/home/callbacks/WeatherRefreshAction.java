/*
 * On each IndexHolder received, reruns locate2 with the application only when the view model is on
 * its auto-locate key and the holder's index equals 7; otherwise nothing happens.
 */
package app.home.callbacks;

import com.weather.nold.ui.home.main.WeatherViewModel;

import app.core.IndexHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WeatherRefreshAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public WeatherRefreshAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        IndexHolder holder = (IndexHolder) value;
        WeatherViewModel model = this.viewModel;
        if (model.isAutoLocateKey() && holder.index == 7) {
            model.locate2(model.getApplication());
        }
        return Unit.INSTANCE;
    }
}
