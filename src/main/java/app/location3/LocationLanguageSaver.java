/*
 * Persists one location. It stamps the bean with the current API language, then saves it through
 * the repository's DAO as a single-element array. The stamp comes first so the saved bean carries
 * the language.
 */
package app.location3;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationLanguageSaver extends Lambda implements Function1 {
    public final WeatherRepository this$0;

    public LocationLanguageSaver(WeatherRepository repository) {
        super(1);
        this.this$0 = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationBean locationBean = (LocationBean) obj;
        WeatherRepository repository = this.this$0;
        locationBean.setLanguage(WeatherRepository.getApiLanguage());
        LocationBean[] beans = {locationBean};
        repository.dao.saveLocations(beans);
        return Unit.INSTANCE;
    }
}
