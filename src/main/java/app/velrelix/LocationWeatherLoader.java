/*
 * Maps one device Location to the repository's position search on the view model's apiRepository,
 * and returns that Observable for flatMap to subscribe to.
 */
package app.velrelix;

import android.location.Location;

import com.weather.nold.ui.velrelix.LocationViewModel;

import app.location3.WeatherRepository;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * flatMap step of LocationViewModel.locate: turns the device position into the weather location
 * that contains it, looked up through the repository as the home screen does.
 */
public final class LocationWeatherLoader extends Lambda<Observable> implements Function1<Location, Observable> {
    public final LocationViewModel viewModel;

    public LocationWeatherLoader(LocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Observable invoke(Location location) {
        // Throws when location is null, before any lookup starts.
        Intrinsics.checkNotNullParameter(location, "location");
        // A position from the IP lookup is coarse, so the search is told to match a top-level
        // area, as for the home screen's current location.
        boolean isIpLocation = Intrinsics.areEqual(location.getProvider(), "IP_LOCATION");
        // A null provider compares unequal, so it counts as a non-IP position; the coordinates are
        // narrowed from double to float for the search.
        return WeatherRepository.searchLocationsByPosition(this.viewModel.apiRepository,
                (float) location.getLatitude(), (float) location.getLongitude(), false, isIpLocation, null, 20);
    }
}
