package app.location3;

import com.weather.nold.api.forecast.TortaTorBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a minute forecast in a Resource with status 1 and no message, matching
 * TortaTorWrapper; a null forecast fails the check.
 */
public final class TortaTorWrapperAlt extends Lambda implements Function1 {
    public static final TortaTorWrapperAlt INSTANCE = new TortaTorWrapperAlt();

    public TortaTorWrapperAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TortaTorBean tortaTorBean = (TortaTorBean) obj;
        Intrinsics.checkNotNullParameter(tortaTorBean, "it");
        return new Resource<>(1, tortaTorBean, null);
    }
}
