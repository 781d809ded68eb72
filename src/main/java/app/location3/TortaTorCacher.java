package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.forecast.TortaTorBean;

import g7.i7_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Function1 that stores a minute forecast on disk under cacheKey, after first passing the same key
 * to the repository's searchCache.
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
        i7_2 searchCache = repository.searchCache;
        String key = cacheKey;
        // Called before the disk write, so the key goes to searchCache even when serializing or
        // writing fails.
        searchCache.c(key);
        DiskCache.getInstance().put(key, new Gson().toJson(bean));
        return Unit.INSTANCE;
    }
}
