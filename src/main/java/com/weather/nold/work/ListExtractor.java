/*
 * Function1 singleton that unwraps a Resource and returns its data as a List.
 */
package com.weather.nold.work;

import java.util.List;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListExtractor extends Lambda implements Function1 {
    public static final ListExtractor INSTANCE = new ListExtractor();

    public ListExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        final Object data = resource.data;
        // A Resource without data throws here; non-List data fails the cast on the next line.
        Intrinsics.checkNotNull(data);
        return (List) data;
    }
}
