/*
 * Function object that turns a Location into the result of
 * WeatherRepository.searchLocationsByPosition for its coordinates. It uses the view model's
 * repository and passes the negation of DrawableUtils.isDark for the application.
 */
package app.dialog;

import android.location.Location;

import com.weather.nold.ui.home.HotLocationViewModel;

import app.location3.WeatherRepository;
import utils.DrawableUtils;

public final class LocationNeighborsRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HotLocationViewModel viewModel;

    public LocationNeighborsRequest(HotLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "location");
        // Coordinates are narrowed from double to float, keeping about seven significant digits;
        // for example, 51.5073509 becomes about 51.50735.
        float latitude = (float) ((Location) location).getLatitude();
        float longitude = (float) ((Location) location).getLongitude();
        WeatherRepository weatherRepository = this.viewModel.apiRepository;
        return WeatherRepository.searchLocationsByPosition(weatherRepository, latitude, longitude, false,
                !DrawableUtils.isDark(this.viewModel.getApplication()), null, 20);
    }
}
