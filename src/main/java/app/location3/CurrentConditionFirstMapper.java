/*
 * Reduces a list of current conditions to its first element. A null list fails the not-null check,
 * and an empty list makes first() throw NoSuchElementException. A first element of another type
 * fails at the cast to CurrentConditionBean.
 */
package app.location3;

import com.weather.nold.api.current.CurrentConditionBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionFirstMapper extends Lambda implements Function1 {
    public static final CurrentConditionFirstMapper INSTANCE = new CurrentConditionFirstMapper();

    public CurrentConditionFirstMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Only the list element picked by kotlin.collections.CollectionsKt.r0 is returned; the rest are dropped.
        return (CurrentConditionBean) kotlin.collections.CollectionsKt.first(list);
    }
}
