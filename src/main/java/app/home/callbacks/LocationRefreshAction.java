/*
 * Receives a LocationBean and publishes it to the view model's locationData.
 */
package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationRefreshAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public LocationRefreshAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        LocationBean bean = (LocationBean) value;
        bean.getLatitude();
        bean.getLongitude();
        WeatherViewModel model = this.viewModel;
        model.getClass();
        // setValue updates observers synchronously and, as LiveData requires, must run on the main
        // thread.
        model.locationData.setValue(bean);
        return Unit.INSTANCE;
    }
}
