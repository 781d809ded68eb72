/*
 * Caches a fetched air-quality response for one location. On a successful response it marks the
 * location key in the repository's hourly throttle, then writes the response as JSON to the shared
 * disk cache under that same key. A failed response leaves both untouched.
 */
package app.location3;

import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiResponseListModel;

import throttle.KeyThrottle;
import cache.DiskCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AqiCacheAction extends Lambda implements Function1 {
    public final WeatherRepository this$0;
    public final String $locationKey;

    public AqiCacheAction(WeatherRepository repository, String locationKey) {
        super(1);
        this.this$0 = repository;
        this.$locationKey = locationKey;
    }

    @Override
    public final Object invoke(Object obj) {
        AqiResponseListModel aqiResponseListModel = (AqiResponseListModel) obj;
        if (aqiResponseListModel.getSuccess()) {
            KeyThrottle cache = this.this$0.hourlyAqiCachePolicy;
            String key = this.$locationKey;
            // The throttle is marked before the disk write, so a put that throws still leaves the
            // key marked.
            cache.mark(key);
            DiskCache.getInstance().put(key, new Gson().toJson(aqiResponseListModel));
        }
        return Unit.INSTANCE;
    }
}
