/*
 * Wraps a loaded RainViewBean in a Resource built with the first argument 1 and a null third
 * argument. The shared instance works as an RxJava map step through apply, or as a Kotlin function
 * through invoke; both give the same result.
 */
package app.radar;

import com.weather.nold.bean.RainViewBean;

import app.core.Resource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RainViewWrapper extends Lambda implements Function1, Function<RainViewBean, Resource<RainViewBean>> {
    public static final RainViewWrapper instance = new RainViewWrapper();

    public RainViewWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RainViewBean rainViewBean = (RainViewBean) o;
        // A null bean fails this check instead of producing a Resource that holds null.
        Intrinsics.checkNotNullParameter(rainViewBean, "it");
        return new Resource<>(1, rainViewBean, null);
    }

    /** The same, as an Rx mapper (map). */
    @Override
    @SuppressWarnings("unchecked")
    public final Resource<RainViewBean> apply(RainViewBean rainViewBean) {
        return (Resource<RainViewBean>) invoke(rainViewBean);
    }
}
