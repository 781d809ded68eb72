/*
 * Kotlin function, shared as one instance, that unwraps a Resource to its data cast to a List.
 */
package com.work;

import app.core.Resource;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListValueMapper extends Lambda implements Function1 {
    public static final ListValueMapper instance = new ListValueMapper();

    public ListValueMapper() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        Object data = resource.data;
        // checkNotNull throws when data is null, so input needs a prior non-null test such as
        // HasValueFilter; data that is not a List fails at the cast.
        Intrinsics.checkNotNull(data);
        return (List) data;
    }
}
