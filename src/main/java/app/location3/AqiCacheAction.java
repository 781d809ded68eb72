package app.location3;

import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiResponseListModel;

import g7.i7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores an AQI response as JSON under the location key, but only when the response reports
 * success.
 */
public final class AqiCacheAction extends Lambda implements Function1 {
    public final WeatherRepositoryImpl this$0;
    public final String $locationKey;

    public AqiCacheAction(WeatherRepositoryImpl repository, String locationKey) {
        super(1);
        this.this$0 = repository;
        this.$locationKey = locationKey;
    }

    @Override
    public final Object invoke(Object obj) {
        AqiResponseListModel aqiResponseListModel = (AqiResponseListModel) obj;
        // Failed responses are neither passed to the cache nor written, so an earlier stored value
        // stays in place.
        if (aqiResponseListModel.getSuccess()) {
            i7_2 cache = this.this$0.aqiCache;
            String key = this.$locationKey;
            cache.c(key);
            cb.a_2.b().d(key, new Gson().toJson(aqiResponseListModel));
        }
        return Unit.INSTANCE;
    }
}
