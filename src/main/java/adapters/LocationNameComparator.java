/*
 * Compares LocationBean items by name; compareValues puts a null name before any non-null one.
 */
package adapters;

import com.weather.nold.api.locations.LocationBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders locations by name through ComparisonsKt.compareValues.
 */
public final class LocationNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast, so any non-LocationBean element throws ClassCastException.
        return ComparisonsKt.compareValues(((LocationBean) obj).getLocationName(), ((LocationBean) obj2).getLocationName());
    }
}
