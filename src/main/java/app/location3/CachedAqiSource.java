/*
 * Serves cached data from DiskCache as a one-shot RxJava source, and the mode given at
 * construction picks what is read. Mode 0 reads an AqiModel stored under cacheKey and signals an
 * error when nothing is cached. Any other mode reads a VRadarBean stored under "v_map_" plus the
 * key, and completes without an item when that entry is missing or expired.
 */
package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.bean.VRadarBean;

import app.core.Resource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class CachedAqiSource implements ObservableOnSubscribe {
    public final int mode;
    public final String cacheKey;

    public CachedAqiSource(String cacheKey, int mode) {
        this.mode = mode;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int i = mode;
        String str = cacheKey;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "$cacheKey");
                // Gson yields null for null input, so this parse can run before the emptiness
                // check below.
                String cachedAqi = DiskCache.getInstance().get(str);
                AqiModel aqiModel = (AqiModel) new Gson().fromJson(cachedAqi, AqiModel.class);
                if (!emitter.isDisposed()) {
                    if (cachedAqi == null || cachedAqi.length() == 0) {
                        emitter.onError(new Throwable());
                    } else {
                        emitter.onNext(aqiModel);
                        emitter.onComplete();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "$product");
                // An empty or expired radar entry ends the stream with no item rather than an
                // error, so subscribers see an empty Observable instead of a failure.
                String cachedRadar = DiskCache.getInstance().get("v_map_" + str);
                if (cachedRadar == null || cachedRadar.length() == 0) {
                    emitter.onComplete();
                } else {
                    VRadarBean vRadarBean = (VRadarBean) new Gson().fromJson(cachedRadar, VRadarBean.class);
                    if (vRadarBean == null || vRadarBean.isExpired()) {
                        emitter.onComplete();
                    } else {
                        emitter.onNext(new Resource<>(1, vRadarBean, null));
                        emitter.onComplete();
                    }
                }
        }
    }
}
