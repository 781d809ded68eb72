package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.forecast.TortaTorBean;

import throttle.KeyThrottle;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Function1 that stores a minute forecast on disk under cacheKey, after first marking the key
 * fresh in the repository's minuteCachePolicy.
 */
public final class TortaTorCacher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final WeatherRepository repository;
    public final String cacheKey;

    public TortaTorCacher(WeatherRepository repository, String cacheKey) {
        super(1);
        this.repository = repository;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object p0) {
        TortaTorBean bean = (TortaTorBean) p0;
        KeyThrottle minuteCache = repository.minuteCachePolicy;
        String key = cacheKey;
        // Called before the disk write, so the key is marked fresh even when serializing or
        // writing fails.
        minuteCache.mark(key);
        DiskCache.getInstance().put(key, new Gson().toJson(bean));
        return Unit.INSTANCE;
    }
}
