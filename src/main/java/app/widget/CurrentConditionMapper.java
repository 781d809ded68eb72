/*
 * Turns a Resource holding current conditions into the bare CurrentConditionBean, using one shared
 * one-argument function object that keeps no state of its own. If the Resource's data is null, it
 * throws instead of returning null.
 */
package app.widget;

import com.weather.nold.api.current.CurrentConditionBean;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionMapper extends Lambda<CurrentConditionBean> implements Function1<Resource<CurrentConditionBean>, CurrentConditionBean> {
    /**
     * Built once in the static initializer; invoke reads only its argument, so every caller can
     * share this object.
     */
    public static final CurrentConditionMapper INSTANCE;

    static {
        CurrentConditionMapper currentConditionMapper = new CurrentConditionMapper();
        INSTANCE = currentConditionMapper;
    }

    public CurrentConditionMapper() {
        super(1);
    }

    public final CurrentConditionBean invoke(Resource<CurrentConditionBean> resource) {
        Intrinsics.checkNotNullParameter(resource, "it");
        // Throws NullPointerException when data is null, so only Resources that hold data may
        // reach this mapper.
        Intrinsics.checkNotNull(resource.data);
        return (CurrentConditionBean)resource.data;
    }
}
