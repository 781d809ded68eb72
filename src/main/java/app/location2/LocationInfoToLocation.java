/*
 * Stateless mapper, shared through its instance field, that turns an IP lookup result into an
 * Android Location carrying only latitude and longitude.
 */
package app.location2;

import android.location.Location;

import com.weather.nold.bean.LocationInfoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationInfoToLocation extends Lambda<Location> implements Function1<LocationInfoBean, Location> {

    public static final LocationInfoToLocation instance = new LocationInfoToLocation();

    public LocationInfoToLocation() {
        super(1);
    }

    @Override
    public final Location invoke(LocationInfoBean bean) {
        // SaveLastLocation checks for the IP_LOCATION provider name and skips storing such fixes.
        Location location = new Location("IP_LOCATION");
        location.setLatitude(bean.getLat());
        location.setLongitude(bean.getLon());
        return location;
    }
}
