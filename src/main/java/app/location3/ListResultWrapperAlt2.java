/*
 * Wraps a list in a Resource with status 1 and a null third argument without inspecting it. An
 * empty list is wrapped as is, and a null one throws.
 */
package app.location3;

import app.core.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultWrapperAlt2 extends Lambda implements Function1 {
    public static final ListResultWrapperAlt2 INSTANCE = new ListResultWrapperAlt2();

    public ListResultWrapperAlt2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return new Resource<>(1, list, null);
    }
}
