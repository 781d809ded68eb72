/*
 * Stores a current-conditions result for later reuse. It marks the cache key in the repository's
 * current-condition throttle and stamps the bean with the location key, the details flag and the
 * current API language. It then saves the bean as JSON to the disk cache under that key.
 */
package app.location3;

import com.google.gson.Gson;
import com.weather.nold.api.current.CurrentConditionBean;

import throttle.KeyThrottle;
import cache.DiskCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionCacheAction extends Lambda implements Function1 {
    /**
     * Cache key for both the throttle and the disk entry; it is passed separately from the
     * location key that is stamped into the bean.
     */
    public final String $key;
    public final boolean $details;
    public final String $locationKey;
    public final WeatherRepository this$0;

    public CurrentConditionCacheAction(WeatherRepository repository, String key, String locationKey, boolean details) {
        super(1);
        this.$key = key;
        this.this$0 = repository;
        this.$locationKey = locationKey;
        this.$details = details;
    }

    @Override
    public final Object invoke(Object obj) {
        CurrentConditionBean currentConditionBean = (CurrentConditionBean) obj;
        KeyThrottle cache = this.this$0.currentConditionCachePolicy;
        String key = this.$key;
        cache.mark(key);
        // The three fields are set before serialization, so the stored JSON carries them.
        currentConditionBean.setLocationKey(this.$locationKey);
        currentConditionBean.setDetails(this.$details);
        currentConditionBean.setLanguage(WeatherRepository.getApiLanguage());
        Intrinsics.checkNotNullParameter(key, "key");
        // store the bean as JSON under its cache key
        DiskCache.getInstance().put(key, new Gson().toJson(currentConditionBean));
        return Unit.INSTANCE;
    }
}
