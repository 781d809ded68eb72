/*
 * Function1 singleton that maps a Resource to true when its data field is set and to false when it
 * is null.
 */
package com.weather.nold.work;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidBodyFilter extends Lambda implements Function1 {
    public static final ValidBodyFilter INSTANCE = new ValidBodyFilter();

    public ValidBodyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // A null Resource is rejected with an exception by the check above.
        return resource.data != null;
    }
}
