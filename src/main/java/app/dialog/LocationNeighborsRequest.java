package app.dialog;

import android.location.Location;

import com.weather.nold.ui.home.HotLocationViewModel;

import app.location3.WeatherRepository;
import app.util.DrawableUtils;

/**
 * Turns a device location into a nearby-locations search for the view model.
 */
public final class LocationNeighborsRequest extends kg.k_2 implements jg.l_2 {

    public final HotLocationViewModel viewModel;

    public LocationNeighborsRequest(HotLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object location) {
        kg.j_2.f(location, "location");
        // Coordinates are narrowed to float because the repository search takes float arguments.
        float latitude = (float) ((Location) location).getLatitude();
        float longitude = (float) ((Location) location).getLongitude();
        WeatherRepository weatherRepository = this.viewModel.apiRepository;
        return WeatherRepository.searchLocationsByPosition$default(weatherRepository, latitude, longitude, false,
                !DrawableUtils.isDark(this.viewModel.getAppContext()), null, 20);
    }
}
