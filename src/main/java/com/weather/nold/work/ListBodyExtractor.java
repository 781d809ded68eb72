/*
 * Function1 singleton that returns a Resource's data field cast to List.
 */
package com.weather.nold.work;

import java.util.List;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBodyExtractor extends Lambda implements Function1 {
    public static final ListBodyExtractor INSTANCE = new ListBodyExtractor();

    public ListBodyExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        final Object data = resource.data;
        // Null data throws here rather than returning null, and the following cast fails for data
        // that is not a List.
        Intrinsics.checkNotNull(data);
        return (List) data;
    }
}
