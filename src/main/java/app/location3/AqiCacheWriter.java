package app.location3;

import app.cache.CacheProvider;
import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiModel;
import g7.i7_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Caches an AQI model under the key and marks it fresh in the repository's aqiCache.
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
        i7_2 cache = this.repository.aqiCache;
        String key = this.cacheKey;
        // The key is marked fresh before the write, so a reader in between can find it fresh but
        // not yet stored.
        cache.c(key);
        CacheProvider.instance().put(key, new Gson().toJson(aqi));
        return Unit.INSTANCE;
    }
}
