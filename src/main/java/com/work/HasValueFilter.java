/*
 * Kotlin predicate, shared as one instance, that returns true when a Resource has non-null data
 * and false otherwise. A null Resource argument throws through Intrinsics.
 */
package com.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasValueFilter extends Lambda implements Function1 {
    public static final HasValueFilter instance = new HasValueFilter();

    public HasValueFilter() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        return Boolean.valueOf(resource.data != null);
    }
}
