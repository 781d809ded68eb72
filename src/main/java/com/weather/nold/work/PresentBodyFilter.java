/*
 * Function1 singleton that returns true when the Resource passed in carries non-null data, and
 * false otherwise.
 */
package com.weather.nold.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresentBodyFilter extends Lambda implements Function1 {
    public static final PresentBodyFilter INSTANCE = new PresentBodyFilter();

    public PresentBodyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // A null Resource throws at the check above instead of yielding false.
        return resource.data != null;
    }
}
