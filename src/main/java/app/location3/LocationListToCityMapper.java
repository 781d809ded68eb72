/*
 * Kotlin function that maps a list of LocationBean to a new list of CityBean, one per element and
 * in the same order. It holds no state, so its INSTANCE is shared.
 */
package app.location3;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationListToCityMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final LocationListToCityMapper INSTANCE = new LocationListToCityMapper();

    public LocationListToCityMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        List beans = (List) p0;
        Intrinsics.checkNotNullParameter(beans, "beans");
        int size = beans.size();
        // Sized up front to the input. An empty input gives an empty list, and any element that is
        // not a LocationBean fails the cast.
        List arrayList = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList.add(new CityBean((LocationBean) beans.get(i)));
        }
        return arrayList;
    }
}
