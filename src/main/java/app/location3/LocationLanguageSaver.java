package app.location3;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stamps a location with the current language and inserts it through the location DAO.
 */
public final class LocationLanguageSaver extends Lambda implements Function1 {
    public final WeatherRepositoryImpl this$0;

    public LocationLanguageSaver(WeatherRepositoryImpl repository) {
        super(1);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationBean locationBean = (LocationBean) obj;
        WeatherRepositoryImpl repository = this.this$0;
        locationBean.setLanguage(WeatherRepositoryImpl.getLanguage());
        // The DAO insert takes an array, so the single bean is wrapped in a one-element array.
        LocationBean[] beans = {locationBean};
        repository.locationDao.insert(beans);
        return Unit.INSTANCE;
    }
}
