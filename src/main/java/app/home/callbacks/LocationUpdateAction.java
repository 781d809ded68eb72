/*
 * Turns a device Location into a stream of nearby LocationBeans. It records the coordinates in
 * WeatherStore, asks the repository to search by position, and marks each result with whether the
 * fix came from IP lookup.
 */
package app.home.callbacks;

import android.location.Location;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.ui.home.main.WeatherViewModel;

import app.core.Resource;
import app.core.WeatherStore;
import app.callbacks.MultiInterfaceAdapter;
import app.location3.WeatherRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import kotlin.Pair;

public final class LocationUpdateAction extends Lambda implements Function1 {
    public final WeatherViewModel viewModel;

    public LocationUpdateAction(WeatherViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object value) {
        Location location = (Location) value;
        Intrinsics.checkNotNullParameter(location, "location");
        // A provider named "IP_LOCATION" marks an IP-based fix; this one flag feeds both the
        // search and the setter below.
        boolean isIpLocation = Intrinsics.areEqual(location.getProvider(), "IP_LOCATION");
        MutableLiveData<Resource<CurrentConditionBean>> currentConditionLive = WeatherStore.currentConditionLive;
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Stored before the search is built, so the coordinates are kept whatever the search does.
        WeatherStore.coordinates = new Pair<>(latitude, longitude);
        location.getLatitude();
        location.getLongitude();
        WeatherViewModel model = this.viewModel;
        model.getClass();
        // Latitude and longitude are narrowed from double to float for the search.
        Observable observable = WeatherRepository.searchLocationsByPosition(model.repository, (float) location.getLatitude(), (float) location.getLongitude(), false, isIpLocation, null, 20);
        IpLocationFlagSetter setter = new IpLocationFlagSetter(isIpLocation);
        // The adapter wraps the setter for the map step, so every emitted bean carries the IP
        // flag.
        return observable.map(new MultiInterfaceAdapter(6, setter));
    }
}
