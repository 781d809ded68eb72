/*
 * Kotlin one-argument function, shared through INSTANCE, that returns true only when the given
 * Resource's data field is non-null.
 */
package com.weather.nold.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailableBodyFilter extends Lambda implements Function1 {
    public static final AvailableBodyFilter INSTANCE = new AvailableBodyFilter();

    public AvailableBodyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // A null Resource fails the check above and throws instead of returning false.
        return resource.data != null;
    }
}
