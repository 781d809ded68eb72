/*
 * Function1 singleton that tests a Resource by returning whether its data field is non-null.
 */
package com.weather.nold.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyBodyFilter extends Lambda implements Function1 {
    public static final NonEmptyBodyFilter INSTANCE = new NonEmptyBodyFilter();

    public NonEmptyBodyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // Only null is checked; data that is an empty collection still yields true.
        return resource.data != null;
    }
}
