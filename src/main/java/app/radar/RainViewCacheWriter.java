/*
 * Serialises a RainViewBean to JSON with Gson and stores it in the disk cache under the "rain_map"
 * key. The shared instance works both as a Kotlin function and, through accept, as an RxJava
 * consumer; both paths do the same write.
 */
package app.radar;

import com.google.gson.Gson;
import com.weather.nold.bean.RainViewBean;

import cache.DiskCache;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RainViewCacheWriter extends Lambda implements Function1, Consumer<RainViewBean> {
    public static final RainViewCacheWriter instance = new RainViewCacheWriter();

    public RainViewCacheWriter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RainViewBean rainViewBean = (RainViewBean) o;
        DiskCache.getInstance().put("rain_map", new Gson().toJson(rainViewBean));
        return Unit.INSTANCE;
    }

    /** The same, as an Rx consumer (doOnNext). */
    @Override
    public final void accept(RainViewBean rainViewBean) {
        invoke(rainViewBean);
    }
}
