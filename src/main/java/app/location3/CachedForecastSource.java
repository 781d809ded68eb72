/*
 * Reads cached JSON from DiskCache and replays it as a one-shot RxJava source, and the
 * constructor's mode picks the payload. Mode 0 parses an AqiResponseListModel and emits only its
 * data list, wrapped in Resource(1, data, null). Any other mode parses a TortaTorBean and emits it
 * unwrapped. In both modes a missing entry ends the stream with onError, so callers must handle
 * the error path rather than an empty stream.
 */
package app.location3;

import cache.DiskCache;
import com.google.gson.Gson;
import com.weather.nold.api.aqi.AqiResponseListModel;
import com.weather.nold.api.forecast.TortaTorBean;

import java.util.List;

import app.core.Resource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class CachedForecastSource implements ObservableOnSubscribe {
    public final int mode;
    public final String cacheKey;

    public CachedForecastSource(String cacheKey, int mode) {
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
                String cachedAqi = DiskCache.getInstance().get(str);
                AqiResponseListModel responseListModel = (AqiResponseListModel) new Gson().fromJson(cachedAqi, AqiResponseListModel.class);
                // Nothing is emitted once the subscriber has disposed.
                if (!emitter.isDisposed()) {
                    if (cachedAqi == null || cachedAqi.length() == 0) {
                        emitter.onError(new Throwable());
                    } else {
                        List data = responseListModel.getData();
                        emitter.onNext(new Resource<>(1, data, null));
                        emitter.onComplete();
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "$cacheKey");
                String cachedForecast = DiskCache.getInstance().get(str);
                TortaTorBean tortaTorBean = null;
                if (cachedForecast != null) {
                    try {
                        // Malformed JSON is swallowed and leaves the bean null, so it reaches the
                        // same onError as a missing entry instead of escaping subscribe.
                        tortaTorBean = (TortaTorBean) new Gson().fromJson(cachedForecast, TortaTorBean.class);
                    } catch (Exception ignored) {
                    }
                }
                if (tortaTorBean == null) {
                    emitter.onError(new Throwable());
                } else {
                    emitter.onNext(tortaTorBean);
                    emitter.onComplete();
                }
        }
    }
}
