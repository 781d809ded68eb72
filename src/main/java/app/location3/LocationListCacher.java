/*
 * Kotlin callback that saves each list it receives to ListPreferences under the fixed key passed
 * to its constructor, and returns Unit.
 */
package app.location3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.ListPreferences;
import kotlin.Unit;

public final class LocationListCacher extends kotlin.jvm.internal.Lambda implements Function1 {
    public final String key;

    public LocationListCacher(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        List locationModels = (List) p0;
        // A null list throws here, before anything is saved.
        Intrinsics.checkNotNullExpressionValue(locationModels, "locationModels");
        ListPreferences.saveList(key, locationModels);
        return Unit.INSTANCE;
    }
}
