/*
 * Kotlin function that wraps a non-null list as Resource(1, list, null) and throws if given null;
 * it holds no state, so one INSTANCE is shared.
 */
package app.location3;

import java.util.List;

import app.core.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListResultWrapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final ListResultWrapper INSTANCE = new ListResultWrapper();

    public ListResultWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        Intrinsics.checkNotNullParameter(list, "it");
        return new Resource<>(1, list, null);
    }
}
