package com.weather.nold.ui.search;

import android.app.Application;

import app.core.Resource;
import app.location3.CityRepository;
import app.location3.WeatherRepository;

import io.reactivex.disposables.CompositeDisposable;

import com.weather.nold.api.locations.LocationBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.subjects.PublishSubject;

/**
 * Holds search screen state: query and name input subjects, the last query and the search results.
 */
public final class SearchViewModel extends AndroidViewModel {
    public final WeatherRepository apiRepository;
    public final CityRepository locateRepository;
    public final PublishSubject<String> queryInput;
    public final PublishSubject<String> nameInput;
    public final CompositeDisposable disposables;
    public String query;
    public final MutableLiveData<Resource<List<LocationBean>>> resultsLiveData;
    public final MutableLiveData<Resource<List<LocationBean>>> results;

    public SearchViewModel(Application application, CityRepository locateRepository, WeatherRepository apiRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        Intrinsics.checkNotNullParameter(locateRepository, "locateRepository");
        this.apiRepository = apiRepository;
        this.locateRepository = locateRepository;
        this.queryInput = PublishSubject.create();
        this.nameInput = PublishSubject.create();
        this.disposables = new CompositeDisposable();
        MutableLiveData<Resource<List<LocationBean>>> liveData = new MutableLiveData<>();
        // resultsLiveData and results are the same object, so a write through either one reaches
        // observers of both.
        this.resultsLiveData = liveData;
        this.results = liveData;
    }

    /**
     * Disposes every subscription that was added to the composite, so none outlives the view
     * model.
     */
    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }
}
