/*
 * Publishes a chosen location to the view model, then starts the AQI, current-condition, hourly
 * and daily loads for that location's key, each with true.
 */
package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import app.core.WeatherStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationSelectedAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public LocationSelectedAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        LocationBean bean = (LocationBean) value;
        WeatherViewModel model = this.viewModel;
        model.locationData.setValue(bean);
        // "-1" is the key of the auto-located page
        if (Intrinsics.areEqual("-1", model.getPagerKey())) {
            bean.getLatitude();
            bean.getLongitude();
            WeatherStore.currentLocationLive.postValue(bean);
        }
        // All four loads use the bean's own key, not the pager key.
        String key = bean.getKey();
        model.fetchAqi(key, true);
        model.loadCurrentCondition(key, true);
        model.loadHourlyForecast(key, true);
        model.loadDailyForecast(key, true);
        return Unit.INSTANCE;
    }
}
