/*
 * A Kotlin Function1 that is called with the located LocationBean; it forwards non-null results to
 * showCurrentLocation and always returns Unit.
 */
package app.velrelix;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.velrelix.LocationViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Receives the location found for the device position in LocationViewModel.locate and shows it as
 * the current-location entry of the list.
 */
public final class LocationSelectHandler extends Lambda<Unit> implements Function1<LocationBean, Unit> {
    public final LocationViewModel viewModel;

    public LocationSelectHandler(LocationViewModel viewModel) {
        // Lambda takes the arity, which is one argument here.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(LocationBean location) {
        // A null result changes nothing through this handler.
        if (location != null) {
            this.viewModel.showCurrentLocation(location);
        }
        return Unit.INSTANCE;
    }
}
