/*
 * Tests whether a Resource carries data through one shared instance, yielding true for non-null
 * data and false otherwise.
 */
package app.widget;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OptionalPresentFilter extends Lambda<Boolean> implements Function1<Resource<?>, Boolean> {
    public static final OptionalPresentFilter INSTANCE;

    static {
        OptionalPresentFilter optionalPresentFilter = new OptionalPresentFilter();
        INSTANCE = optionalPresentFilter;
    }

    public OptionalPresentFilter() {
        super(1);
    }

    public final Boolean invoke(Resource<?> resource) {
        // The resource itself is not null-checked, so passing null throws NullPointerException
        // rather than returning false.
        return Boolean.valueOf(resource.data != null);
    }
}
