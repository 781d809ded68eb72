/*
 * Holds the state of a hot-locations screen: two repositories, an isLocating flag and two LiveData
 * holders whose values are lists of LocationBean wrapped in a Resource. Any subscription added to
 * disposables runs until onCleared disposes them all when the ViewModel is cleared.
 */
package com.weather.nold.ui.home;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;

import com.weather.nold.api.locations.LocationBean;

import app.location3.CityRepository;
import app.location3.WeatherRepository;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.Resource;

public final class HotLocationViewModel extends AndroidViewModel {

    public final CityRepository locateRepository;
    public final WeatherRepository apiRepository;

    public final CompositeDisposable disposables;

    public boolean isLocating;

    public final MutableLiveData<Resource<List<LocationBean>>> hotLocations;

    public final MutableLiveData<Resource<List<LocationBean>>> searchResults;

    public HotLocationViewModel(Application application, CityRepository locateRepository,
                                WeatherRepository apiRepository) {
        super(application);
        this.locateRepository = locateRepository;
        this.apiRepository = apiRepository;

        disposables = new CompositeDisposable();

        hotLocations = new MutableLiveData<>();
        searchResults = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // After dispose, a later add disposes its argument at once, so no subscription added
        // afterwards outlives the ViewModel.
        disposables.dispose();
    }
}
