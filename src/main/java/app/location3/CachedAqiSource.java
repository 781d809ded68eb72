package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.bean.VRadarBean;

import app.core.Resource;
import kg.Intrinsics;
import xe.p_2;

/**
 * Reads a cached value from DiskCache; mode 0 reads AQI under cacheKey, any other mode reads radar
 * under "v_map_" + cacheKey.
 */
public final class CachedAqiSource implements p_2 {
    public final int mode;
    public final String cacheKey;

    public CachedAqiSource(String cacheKey, int mode) {
        this.mode = mode;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void f(kf.a0_2.a_2 emitter) {
        int i = mode;
        String str = cacheKey;
        switch (i) {
            case 0:
                Intrinsics.f(str, "$cacheKey");
                String cachedAqi = DiskCache.getInstance().get(str);
                // Parsed before the empty check, so a missing entry is still handed to Gson.
                AqiModel aqiModel = (AqiModel) new Gson().b(AqiModel.class, cachedAqi);
                if (!emitter.isDisposed()) {
                    // A missing or empty entry is an error in mode 0; nothing is emitted once
                    // disposed.
                    if (cachedAqi == null || cachedAqi.length() == 0) {
                        emitter.b(new Throwable());
                    } else {
                        emitter.onNext(aqiModel);
                        emitter.a();
                    }
                }
                break;
            default:
                Intrinsics.f(str, "$product");
                String cachedRadar = DiskCache.getInstance().get("v_map_" + str);
                // Missing, unparsable or expired radar data completes with no item, so a caller
                // can fall through to another source.
                if (cachedRadar == null || cachedRadar.length() == 0) {
                    emitter.a();
                } else {
                    VRadarBean vRadarBean = (VRadarBean) new Gson().b(VRadarBean.class, cachedRadar);
                    if (vRadarBean == null || vRadarBean.isExpired()) {
                        emitter.a();
                    } else {
                        emitter.onNext(new Resource<>(1, vRadarBean, null));
                        emitter.a();
                    }
                }
        }
    }
}
