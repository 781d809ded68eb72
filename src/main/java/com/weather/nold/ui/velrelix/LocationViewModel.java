/*
 * Builds a list of saved cities with weather. Saved keys flow from WeatherStore through loadCities
 * and showCities into cityList and cityNames, and each entry then goes through requestWeather;
 * cached results come back through publishWeather into weatherResult. locateCurrent, removeCity,
 * addCity and saveCityList change the saved cities, and locate starts a device-location lookup. Rx
 * subscriptions go into disposables, and the store observer is removed in onCleared.
 */
package com.weather.nold.ui.velrelix;

import textformat.TextFormatter;

import app.ads.UiHelpers;

import analytics.Analytics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;

import app.callbacks.ForecastAdapter;
import app.callbacks.LoaderFlatMap;
import app.callbacks.ResultConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.bean.TempWeatherData;
import com.weather.nold.bean.WrapCityBean;
import com.weather.nold.api.locations.LocationBean;
import androidx.lifecycle.Observer;

import app.tasks.CallbackTask;

import app.widget.WidgetUpdateScheduler;

import throttle.KeyThrottle;

import utils.DrawableUtils;

import app.location2.LocationObservables;

import app.location3.CityRepository;
import app.location3.WeatherRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.velrelix.LocationSelectHandler;
import app.velrelix.LocationWeatherLoader;
import app.velrelix.WeatherDataUpdater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import settings.AppSettings;

import kotlin.ranges.IntRange;

import androidx.collection.ArrayMap;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.Resource;
import app.core.WeatherStore;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LocationViewModel extends AndroidViewModel {
    
    public final CityRepository locateRepository;
    public final WeatherRepository apiRepository;
    public final CompositeDisposable disposables;

    /**
     * Entries are changed in place by showCurrentLocation and publishWeather, so observers keep
     * seeing the same list instance.
     */
    public final MutableLiveData<List<WrapCityBean>> cityList;
    
    public final MutableLiveData<Pair<String, TempWeatherData>> weatherResult;
    /**
     * Despite its name, this maps each entry's location key to its time-zone id; entries with no
     * known zone are absent.
     */
    public final MutableLiveData<Map<String, String>> cityNames;
    /**
     * A raw-typed alias of weatherResult: both fields refer to the same LiveData object.
     */
    public final MutableLiveData weatherData;
    
    public LocationViewModel(Application application, CityRepository locateRepository, WeatherRepository apiRepository) {
        super(application);
        this.locateRepository = locateRepository;
        this.apiRepository = apiRepository;
        this.disposables = new CompositeDisposable();
        
        this.cityList = new MutableLiveData<>();

        this.weatherResult = new MutableLiveData<>();
        this.weatherData = this.weatherResult;
        this.cityNames = new MutableLiveData<>();
        // The list follows the saved city keys: it is built now and again whenever they change.
        if (!WeatherStore.cityListLive.isInitialized()) {
            // When cityListLive has no value yet, observeForever below delivers nothing, so the
            // list is built here directly. Once cityListLive has a value, observeForever delivers
            // it immediately.
            loadCities(WeatherStore.getCityList());
        }
        // The observer field is already set at this point, because field initializers run before
        // the constructor body. observeForever must run on the main thread, and it is undone in
        // onCleared.
        WeatherStore.cityListLive.observeForever(this.cityKeysObserver);
    }

    /** Rebuilds cityList from the saved keys each time they change. */
    private final Observer<List<String>> cityKeysObserver = this::loadCities;

    /** The application, which locate() needs to reach the location services. */
    public final Application getLocation() {
        return getApplication();
    }

    /**
     * Turns the saved keys into list entries, in their saved order: "-1" is the current location
     * (named from the last location found, if any), any other key is looked up in the database,
     * and a key with no stored city is left out. Each entry's weather is then requested.
     */
    public final void loadCities(List<String> keys) {
        if (keys == null) {
            return;
        }
        // Copying the keys keeps a later change to the caller's list from disturbing the
        // iteration. concatMap keeps the saved order, and a lookup error drops just that one key.
        Observable<List<WrapCityBean>> entries = Observable.fromIterable(new ArrayList<>(keys))
                .concatMap(key -> Intrinsics.areEqual(key, "-1")
                        ? Observable.just(new CityBean("-1"))
                        : this.locateRepository.findCityByKey(key).onErrorResumeNext(Observable.<CityBean>empty()))
                .map(WrapCityBean::new)
                .toList()
                .toObservable();
        // Lookups run on the io scheduler and the result lands on the main thread, where setValue
        // in showCities is allowed. An error in the whole stream is ignored and leaves cityList as
        // it was.
        this.disposables.add(entries.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCities, error -> { }));
    }

    private void showCities(List<WrapCityBean> cities) {
        LocationBean current = WeatherStore.currentLocationLive.getValue();
        Map<String, String> zones = new ArrayMap<>();
        for (WrapCityBean city : cities) {
            if (city.isCurrentLocation() && current != null) {
                city.setLocation(current);
            }
            TempWeatherData known = WeatherStore.tempWeatherMap.get(city.getLocationKey());
            if (known != null) {
                city.setData(known);
            }
            String zone = city.getTimeZoneId();
            // The wrapper's own zone wins, and the city model's time-zone name is the fallback.
            if (zone == null && city.getCityModel().getTimeZone() != null) {
                zone = city.getCityModel().getTimeZone().getName();
            }
            if (zone != null) {
                zones.put(city.getLocationKey(), zone);
            }
        }
        // Both LiveData are set before any request goes out, so later published results can find
        // their entries.
        this.cityList.setValue(cities);
        this.cityNames.setValue(zones);
        for (WrapCityBean city : cities) {
            if (!city.isCurrentLocation()) {
                // A saved city is fetched under its own key. The current-location entry is cached
                // and published under "-1" but fetched with the found location's key, and it is
                // skipped until a location is known.
                requestWeather(city.getLocationKey(), city.getLocationKey());
            } else if (current != null) {
                requestWeather("-1", current.getKey());
            }
        }
    }

    /**
     * Shows a location found for the device position as the current-location entry, and loads
     * its weather.
     */
    public final void showCurrentLocation(LocationBean location) {
        List<WrapCityBean> cities = this.cityList.getValue();
        if (cities == null) {
            return;
        }
        // Only the first current-location entry is updated; with no list yet, or with no such
        // entry, the location is dropped.
        for (WrapCityBean city : cities) {
            if (city.isCurrentLocation()) {
                city.setLocation(location);
                // A fresh map is built from the old one, so observers get a new instance rather
                // than a changed one.
                Map<String, String> zones = new ArrayMap<>();
                Map<String, String> old = this.cityNames.getValue();
                if (old != null) {
                    zones.putAll(old);
                }
                zones.put("-1", city.getTimeZoneId());
                this.cityNames.setValue(zones);
                this.cityList.setValue(cities);
                requestWeather("-1", location.getKey());
                return;
            }
        }
    }

    /** Gives a list entry its weather summary and tells the observers of weatherData. */
    public final void publishWeather(String key, TempWeatherData data) {
        List<WrapCityBean> cities = this.cityList.getValue();
        if (cities != null) {
            for (WrapCityBean city : cities) {
                // Every entry with a matching key is updated, so duplicates stay in step;
                // weatherResult is posted even when no entry matched.
                if (Intrinsics.areEqual(city.getLocationKey(), key)) {
                    city.setData(data);
                }
            }
        }
        this.weatherResult.setValue(new Pair<>(key, data));
    }

    @Override
    public final void onCleared() {
        // This removal is needed because observeForever keeps the observer, and through it this
        // ViewModel, until the observer is removed.
        WeatherStore.cityListLive.removeObserver(this.cityKeysObserver);
        this.disposables.dispose();
    }

    public void locateCurrent() {
        // Works on the in-memory list, not the saved keys. A null or empty list gets "-1"
        // appended, a list with any key other than "-1" sends "-1" to addCityToTop, and a list
        // holding only "-1" is left unchanged. Unlike MainViewModel.locateCurrent, this does not
        // store the current location key.
        boolean hasOtherCity = false;
        List<WrapCityBean> citylist = cityList.getValue();
        if (citylist != null) {
            for (WrapCityBean city : citylist) {
                if (!Intrinsics.areEqual(city.getLocationKey(), "-1")) {
                    hasOtherCity = true;
                    break;
                }
            }
            if (hasOtherCity) {
                locateRepository.addCityToTop(new CityBean("-1"));
            } else if (citylist.isEmpty()) {
                locateRepository.addCity(new CityBean("-1"), true);
            }
        } else {
            locateRepository.addCity(new CityBean("-1"), true);
        }
    }

    public void removeCity(CityBean city) {
        String key = city != null ? city.getKey() : null;
        if (key != null) {
            String cacheKey = city.getKey();
            KeyThrottle cache = WeatherStore.refreshThrottle;
            synchronized (cache) {
                cache.reset(cacheKey);
            }

            String removedKey = city.getKey();
            // A copy of the saved keys is edited and saved back, and List.remove(Object) drops
            // only the first occurrence. CallbackTask then runs on its own thread with the
            // repository and the removed key.
            List keys = CollectionsKt.toMutableList((Collection) WeatherStore.getCityList());
            if (keys.contains(removedKey)) {
                keys.remove(removedKey);
                WeatherStore.saveCityList(keys);
                new Thread(new CallbackTask(8, locateRepository, removedKey)).start();
            }

            // A new default is chosen only when the removed city was the default. If the removed
            // key is not "-1", location permission is granted and "-1" is still saved, the default
            // is cleared to "". Otherwise the default becomes the first remaining key, or null
            // when none is left. With saved keys [A, B] and default A, for example, removing A
            // makes B the default.
            if (Intrinsics.areEqual(city.getKey(), AppSettings.getDefaultKey())) {
                boolean hasFollowCurrent = false;

                if (!Intrinsics.areEqual(city.getKey(), "-1") && DrawableUtils.hasLocationPermission(getApplication())) {
                    for (String key1 : WeatherStore.getCityList()) {
                        if (Intrinsics.areEqual(key1, "-1")) {
                            hasFollowCurrent = true;
                            break;
                        }
                    }
                }

                if (hasFollowCurrent) {
                    AppSettings.setDefaultCityKey("");
                } else {
                    String followKey = null;
                    for (String key2 : WeatherStore.getCityList()) {
                        if (!Intrinsics.areEqual(key2, city.getKey())) {
                            followKey = key2;
                            break;
                        }
                    }
                    AppSettings.setDefaultCityKey(followKey);
                }

                WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
            }
        }
    }

    /** Saves a city the user found by searching (appended to the list, once). */
    public void addCity(CityBean city) {
        locateRepository.addCity(city, true);
    }

    public void saveCityList(List<CityBean> citylist) {
        List keyList;
        if (citylist != null) {
            // Keys follow the given order, and a null list saves an empty key list.
            ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citylist, 10));
            for (CityBean city : citylist) {
                keys.add(city.getKey());
            }
            keyList = keys;
        } else {
            keyList = CollectionsKt.emptyList();
        }

        WeatherStore.saveCityList(keyList);
    }

    public void locate(Application application) {

        // Location results move to the io scheduler before each one is flat-mapped through
        // LocationWeatherLoader. The composed stream is delivered on the main thread to
        // LocationSelectHandler.
        Observable locationObs = LocationObservables.getCurrentLocation(application, 0L, 6).observeOn(Schedulers.io());
        LocationWeatherLoader loader = new LocationWeatherLoader(this);
        Observable composeObs = UiHelpers.applyComposeTransform(
                locationObs.flatMap(new LoaderFlatMap(9, loader))).observeOn(AndroidSchedulers.mainThread());

        LocationSelectHandler handler = new LocationSelectHandler(this);
        Disposable disposable = composeObs.subscribe(new ForecastAdapter(8, handler));

        disposables.add(disposable);
    }
    
    /**
     * key names the entry for caching and publishing, and city is the key sent to the API; the two
     * differ for the current location, where key is "-1" and city is the found location's key.
     */
    public void requestWeather(String key, String city) {

        // load global cache
        TempWeatherData data = !WeatherStore.refreshThrottle.shouldRefresh(key) ? WeatherStore.tempWeatherMap.get(key) : null;

        // Cached data is used only while the throttle says no refresh is due. It is published
        // after a random 1 to 300 ms, both ends included, so entries requested together do not all
        // update at the same moment.
        if (data != null) {
            Runnable resultUpdater = () -> publishWeather(key, data);
            IntRange delayRange = new IntRange(1, 300);
            Analytics.postDelayed(resultUpdater, RandomKt.nextInt(Random.Default, delayRange));
            return;
        }
        
        Observable composeObs = UiHelpers.applyComposeTransform(
                WeatherRepository.getCurrentCondition(this.apiRepository, city, false, false, 14));
        Scheduler io = Schedulers.io();
        Observable resultObs = TextFormatter.applySchedulers(io, "", io, composeObs);
        
        final class WeatherFetchHandler extends Lambda<Unit> implements Function1<Resource<CurrentConditionBean>, Unit> {

            WeatherFetchHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Resource<CurrentConditionBean> weather) {
                // Results without data are ignored. A result with data goes to WeatherDataUpdater
                // after a random 1 to 100 ms, and it is passed at once, with key and city, to
                // cacheTempWeather.
                if (weather.data != null) {
                    WeatherDataUpdater updater = new WeatherDataUpdater(LocationViewModel.this, key, city, weather);
                    IntRange delayRange = new IntRange(1, 100);
                    Analytics.postDelayed(updater, RandomKt.nextInt(Random.Default, delayRange));
                    WeatherStore.cacheTempWeather(key, city, weather.data);
                }
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = resultObs.subscribe(new ResultConsumer(13, new WeatherFetchHandler()));

        // The subscription is tracked so that a fetch still running when the ViewModel is cleared
        // gets disposed.
        this.disposables.add(disposable);
    }
}
