/*
 * Publishes a LocationBean to the view model's locationData, then calls loadTortaTor and
 * loadAlerts(true) in that order.
 */
package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveLocationAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public SaveLocationAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        LocationBean bean = (LocationBean) value;
        WeatherViewModel model = this.viewModel;
        // Set first, so both loads start only after the new location is in place.
        model.locationData.setValue(bean);
        model.loadTortaTor();
        model.loadAlerts(true);
        return Unit.INSTANCE;
    }
}
