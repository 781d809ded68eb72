/*
 * Unwraps a Resource of any element type into a raw List, using one shared function instance that
 * keeps no state.
 */
package app.widget;

import java.util.List;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListMapper extends Lambda<List> implements Function1<Resource<?>, List> {
    public static final ListMapper INSTANCE;

    static {
        ListMapper listMapper = new ListMapper();
        INSTANCE = listMapper;
    }

    public ListMapper() {
        super(1);
    }

    public final List invoke(Resource<?> resource) {
        Intrinsics.checkNotNullParameter(resource, "it");
        // Null data throws here. Data that is not null but is not a List throws ClassCastException
        // on the cast below.
        Intrinsics.checkNotNull(resource.data);
        return (List)resource.data;
    }
}
