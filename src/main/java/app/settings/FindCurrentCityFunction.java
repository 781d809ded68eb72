/*
 * Takes the list of cities, publishes it to the view model's citiesLiveData, and then looks for
 * the city whose key equals the stored secondary location key. The match is published to
 * cityLiveData.
 */
package app.settings;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.setting.SettingViewModel;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;
import java.util.NoSuchElementException;

public final class FindCurrentCityFunction extends Lambda implements Function1 {
    public final SettingViewModel viewModel;

    public FindCurrentCityFunction(SettingViewModel model) {
        super(1);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object input) {
        List cities = (List) input;
        SettingViewModel vm = this.viewModel;
        // The list is published before any check, so even a null or non-matching list reaches
        // citiesLiveData before this method throws.
        vm.citiesLiveData.setValue(cities);
        androidx.lifecycle.MutableLiveData cityLive = vm.cityLiveData;
        Intrinsics.checkNotNullExpressionValue(cities, "it");
        Object match = null;
        // The first match in list order wins, and later cities with the same key are ignored.
        for (Object city : cities) {
            if (Intrinsics.areEqual(((CityBean) city).getKey(), AppSettings.getSecondaryLocationKey())) {
                match = city;
                break;
            }
        }
        // An empty list, or one without the stored key, raises NoSuchElementException and leaves
        // cityLiveData unchanged.
        if (match == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            cityLive.setValue((CityBean) match);
            return Unit.INSTANCE;
        }
    }
}
