/*
 * Reads and parses the cached JSON on the subscribing thread, checks for disposal before emitting,
 * and otherwise always completes, emitting at most one item.
 */
package app.radar;

import com.google.gson.Gson;
import com.weather.nold.bean.RainViewBean;

import java.util.concurrent.TimeUnit;

import app.core.Resource;
import cache.DiskCache;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the radar frame list last stored under "rain_map" (by RainViewCacheWriter) as a loaded
 * Resource, when it was generated less than maxAgeMinutes ago; otherwise it completes with no item,
 * so the caller falls through to the network (switchIfEmpty).
 */
public final class CachedRainDataSource implements ObservableOnSubscribe<Resource<RainViewBean>> {
    public final int maxAgeMinutes;

    public CachedRainDataSource(int maxAgeMinutes) {
        this.maxAgeMinutes = maxAgeMinutes;
    }

    @Override
    public void subscribe(ObservableEmitter<Resource<RainViewBean>> emitter) {
        RainViewBean bean = null;
        String cached = DiskCache.getInstance().get("rain_map");
        if (cached != null && cached.length() > 0) {
            try {
                bean = new Gson().fromJson(cached, RainViewBean.class);
            } catch (RuntimeException e) {
                // An unreadable entry counts as no entry.
                bean = null;
            }
        }
        // A subscriber that went away during the disk read gets neither an item nor completion.
        if (emitter.isDisposed()) {
            return;
        }
        // A parsed entry without radar frames counts as no entry.
        if (bean != null && bean.getRadar() != null) {
            long age = System.currentTimeMillis() - bean.getGeneratedTime();
            // Age must not be negative, so a generation time in the future is rejected; toMinutes
            // truncates, so with maxAgeMinutes 10 an entry 9 minutes 59 seconds old counts as 9
            // and is emitted, while one exactly 10 minutes old is not.
            if (age >= 0 && TimeUnit.MILLISECONDS.toMinutes(age) < maxAgeMinutes) {
                emitter.onNext(new Resource<>(1, bean, null));
            }
        }
        emitter.onComplete();
    }
}
