/*
 * Reduces a list of current conditions to its first element and drops the rest. A null list fails
 * the not-null check, and an empty list makes first() throw NoSuchElementException.
 */
package app.location3;

import com.weather.nold.api.current.CurrentConditionBean;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionListMapper extends Lambda implements Function1 {
    public static final CurrentConditionListMapper INSTANCE = new CurrentConditionListMapper();

    public CurrentConditionListMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return (CurrentConditionBean) kotlin.collections.CollectionsKt.first(list);
    }
}
