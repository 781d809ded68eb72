/*
 * A shared Kotlin function object that returns the first element of the list passed to it.
 */
package app.location;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstCitySelector extends Lambda implements Function1 {
    public static final FirstCitySelector INSTANCE = new FirstCitySelector();

    public FirstCitySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object models) {
        Object first;
        Intrinsics.checkNotNullParameter((List) models, "models");
        // An empty list makes get(0) throw IndexOutOfBoundsException; a null argument fails the
        // check above.
        first = ((List) models).get(0);
        return first;
    }
}
