/*
 * A filter-style function that answers true only when a Resource holds non-null data; one instance
 * serves all callers.
 */
package app.widget;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValuePresentFilter extends Lambda<Boolean> implements Function1<Resource<?>, Boolean> {
    public static final ValuePresentFilter INSTANCE;

    static {
        ValuePresentFilter valuePresentFilter = new ValuePresentFilter();
        INSTANCE = valuePresentFilter;
    }

    public ValuePresentFilter() {
        super(1);
    }

    public final Boolean invoke(Resource<?> resource) {
        // Empty data yields false rather than an error; only a null resource itself throws here.
        return Boolean.valueOf(resource.data != null);
    }
}
