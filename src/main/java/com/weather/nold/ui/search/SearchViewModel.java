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
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import adapters.CityAutocompleteLookup;
import adapters.CityKeySearch;
import adapters.SearchResultPublisher;
import app.ads.UiHelpers;
import com.weather.nold.api.locations.CityBean;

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
     * Cities completing the text being typed: each query pushed to queryInput, once typing has
     * paused for 300 ms, is looked up (autocomplete first, then the repository search). A newer
     * query replaces the lookup of an older one, and results for a query that is no longer
     * current are dropped.
     */
    @SuppressWarnings("unchecked")
    public final Observable<List<CityBean>> loadCityCompletions() {
        CityAutocompleteLookup lookup = new CityAutocompleteLookup(this);
        return queryInput.debounce(300L, TimeUnit.MILLISECONDS)
                .switchMap(key -> ((Observable<List<CityBean>>) lookup.invoke(key)).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cities for a submitted query (the keyboard's search action pushes it to nameInput), looked
     * up through the repository search only. Lists for a key that is no longer the current query
     * are dropped, and errors end the lookup of that key quietly.
     */
    @SuppressWarnings("unchecked")
    public final Observable<List<CityBean>> loadCitySearchCities() {
        CityKeySearch search = new CityKeySearch(this);
        return nameInput
                .switchMap(key -> ((Observable<List<CityBean>>) search.invoke(key)).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads the popular cities (cached list first, else the server's) and posts the Resource to
     * results. The request ends with the view model.
     */
    @SuppressWarnings("unchecked")
    public final void requestTopCities() {
        SearchResultPublisher publisher = new SearchResultPublisher(this);
        Observable<Resource<List<LocationBean>>> top = UiHelpers.applyComposeTransform(apiRepository.getTopLocations());
        disposables.add(top.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(publisher::invoke));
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
