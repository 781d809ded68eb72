/*
 * Wraps a list in a Resource with status 1 and a null third argument. An empty list is wrapped as
 * is, and a null one fails the check.
 */
package app.location3;

import app.core.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultWrapper2 extends Lambda implements Function1 {
    public static final ListResultWrapper2 INSTANCE = new ListResultWrapper2();

    public ListResultWrapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return new Resource<>(1, list, null);
    }
}
