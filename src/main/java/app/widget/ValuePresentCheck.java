/*
 * Reports whether a Resource's data is non-null, as a single shared function that returns a
 * Boolean.
 */
package app.widget;

import app.core.Resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ValuePresentCheck extends Lambda<Boolean> implements Function1<Resource<?>, Boolean> {
    public static final ValuePresentCheck INSTANCE;

    static {
        ValuePresentCheck valuePresentCheck = new ValuePresentCheck();
        INSTANCE = valuePresentCheck;
    }

    public ValuePresentCheck() {
        super(1);
    }

    public final Boolean invoke(Resource<?> resource) {
        // Dereferences resource without a check, so a null argument throws NullPointerException.
        return Boolean.valueOf(resource.data != null);
    }
}
