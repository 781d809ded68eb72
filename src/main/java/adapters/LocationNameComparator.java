package adapters;

import com.weather.nold.api.locations.LocationBean;

import java.util.Comparator;

/**
 * Orders locations by name through aa.e_2.q.
 */
public final class LocationNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return aa.e_2.q(((LocationBean) obj).getLocationName(), ((LocationBean) obj2).getLocationName());
    }
}
