package app.location3;

import java.util.List;

import app.core.Resource;
import jg.Function1;
import kg.Intrinsics;

/**
 * Wraps a list in a Resource with status 1 and no message, the same as ListResultWrapper.
 */
public final class ListResultWrapperAlt extends kg.Lambda implements Function1 {
    public static final ListResultWrapperAlt INSTANCE = new ListResultWrapperAlt();

    public ListResultWrapperAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        Intrinsics.f(list, "it");
        return new Resource<>(1, list, null);
    }
}
