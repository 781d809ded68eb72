/*
 * Function1 singleton that reports whether a Resource holds data by testing its data field against
 * null.
 */
package com.weather.nold.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadyBodyFilter extends Lambda implements Function1 {
    public static final ReadyBodyFilter INSTANCE = new ReadyBodyFilter();

    public ReadyBodyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // The Resource argument itself must be non-null, or the check above throws.
        return resource.data != null;
    }
}
