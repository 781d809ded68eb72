/*
 * A shared Kotlin function object that returns the first element of a list of locations.
 */
package app.location;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class FirstLocationSelector extends Lambda implements Function1 {
    public static final FirstLocationSelector INSTANCE = new FirstLocationSelector();

    public FirstLocationSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object locations) {
        Intrinsics.checkNotNullParameter((List) locations, "it");
        // CollectionsKt.first throws NoSuchElementException on an empty list, and a null argument
        // fails the check above.
        return CollectionsKt.first((List) locations);
    }
}
