/*
 * Loads the saved cities for the widget location screen and publishes them as one list. In the
 * constructor, each key from WeatherStore.getCityList is resolved in order by CityLookup, the
 * beans are gathered into a single list, and that list is set on the main thread into _cities,
 * which the activity observes through cities. The subscription is kept in disposables and ended in
 * onCleared.
 */
package com.weather.nold.ui.appwidget;

import app.ads.UiHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import app.callbacks.MultiInterfaceAdapter;
import app.callbacks.RxFunctionAdapter;

import io.reactivex.disposables.CompositeDisposable;

import com.weather.nold.api.locations.CityBean;

import app.location3.CityRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.WeatherStore;

import io.reactivex.Observable;

import kotlin.Unit;

public final class WidgetsViewModel extends AndroidViewModel {
    public final MutableLiveData<List<CityBean>> _cities;
    /**
     * Both fields point to the same MutableLiveData; cities is the one the activity observes.
     */
    public final MutableLiveData cities;
    public final CompositeDisposable disposables;

    public WidgetsViewModel(Application application, CityRepository cityRepository) {
        super(application);
        MutableLiveData<List<CityBean>> mutableLiveData = new MutableLiveData<>();
        this._cities = mutableLiveData;
        this.cities = mutableLiveData;
        this.disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(cityRepository, "locateRepository");
        // concatMap resolves keys one after another, so the list keeps the saved order; toList
        // emits once, after every lookup completes, and an empty saved list gives an empty list.
        Observable citiesObservable = UiHelpers.applyComposeTransform(Observable.fromIterable((Iterable) WeatherStore.getCityList()).concatMap(new RxFunctionAdapter(3, new CityLookup(cityRepository))).toList().toObservable().observeOn(AndroidSchedulers.mainThread()));
        final class CitiesUpdater extends Lambda implements Function1 {
            public CitiesUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                List list = (List) obj;
                // setValue must run on the main thread, which the observeOn in the pipeline above
                // ensures.
                WidgetsViewModel.this._cities.setValue(list);
                return Unit.INSTANCE;
            }
        }
        CitiesUpdater citiesUpdater = new CitiesUpdater();
        this.disposables.add(citiesObservable.subscribe(new MultiInterfaceAdapter(7, citiesUpdater)));
    }

    @Override
    public final void onCleared() {
        // Disposing stops any lookups still running, so no late list is set after the view model
        // is cleared.
        this.disposables.dispose();
    }
}
