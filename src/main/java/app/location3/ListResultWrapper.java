package app.location3;

import java.util.List;

import app.core.Resource;
import jg.Function1;
import kg.Intrinsics;

/**
 * Wraps a list in a Resource with status 1 and no message, the same shape CachedAqiSource uses for
 * a cache hit.
 */
public final class ListResultWrapper extends kg.Lambda implements Function1 {
    public static final ListResultWrapper INSTANCE = new ListResultWrapper();

    public ListResultWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        List list = (List) p0;
        Intrinsics.f(list, "it");
        return new Resource<>(1, list, null);
    }
}
