/*
 * Wraps a non-null current-condition bean in a Resource with code 1 and a null third argument;
 * getCurrentCondition maps each network result through this shared INSTANCE, while errors become
 * code 2 there.
 */
package app.location3;

import app.core.Resource;
import com.weather.nold.api.current.CurrentConditionBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionMapper extends Lambda implements Function1 {

    public static final CurrentConditionMapper INSTANCE = new CurrentConditionMapper();

    public CurrentConditionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        CurrentConditionBean it = (CurrentConditionBean) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Resource<>(1, it, null);
    }
}
