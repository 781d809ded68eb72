package app.location3;

import java.util.List;

import jg.Function1;
import kg.Intrinsics;
import app.util.ListPreferences;
import xf.Unit;

/**
 * Function1 that saves a list of location models to ListPreferences under a fixed key.
 */
public final class LocationListCacher extends kg.Lambda implements Function1 {
    public final String key;

    public LocationListCacher(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(Object p0) {
        List locationModels = (List) p0;
        // Only asserts non-null; an empty list is still saved.
        Intrinsics.e(locationModels, "locationModels");
        ListPreferences.saveList(key, locationModels);
        return Unit.a;
    }
}
