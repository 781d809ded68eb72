/*
 * Runs as a side effect on each AQI model that requestNetworkAqi emits, for a repository and cache
 * key fixed at construction. It marks the key in aqiCachePolicy (a 30-minute window) and then
 * writes the model as Gson JSON to the DiskCache singleton under that same key, returning Unit so
 * the emitted value goes on unchanged.
 */
package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiModel;
import throttle.KeyThrottle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Caches an AQI model under the key and marks it fresh in the repository's aqiCachePolicy.
 */
public final class AqiCacheWriter extends Lambda implements Function1 {

    public final WeatherRepository repository;

    public final String cacheKey;

    public AqiCacheWriter(WeatherRepository weatherRepository, String str) {
        super(1);
        this.repository = weatherRepository;
        this.cacheKey = str;
    }

    @Override
    public final Object invoke(Object p0) {
        AqiModel aqi = (AqiModel) p0;
        KeyThrottle cache = this.repository.aqiCachePolicy;
        String key = this.cacheKey;
        cache.mark(key);
        DiskCache.getInstance().put(key, new Gson().toJson(aqi));
        return Unit.INSTANCE;
    }
}
