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

import app.tasks.BackgroundTask;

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

    public final MutableLiveData<List<CityBean>> cityList;
    
    public final MutableLiveData<Pair<String, TempWeatherData>> weatherResult;
    public final MutableLiveData<Map<String, String>> cityNames;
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
    }

    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

    public void locateCurrent() {
        boolean hasOtherCity = false;
        List<CityBean> citylist = cityList.getValue();
        if (citylist != null) {
            for (CityBean city : citylist) {
                if (!Intrinsics.areEqual(city.getKey(), "-1")) {
                    hasOtherCity = true;
                    break;
                }
            }
            if (hasOtherCity) {
                locateRepository.addCityToTop(new CityBean("-1"));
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
            List keys = CollectionsKt.toMutableList((Collection) WeatherStore.getCityList());
            if (keys.contains(removedKey)) {
                keys.remove(removedKey);
                WeatherStore.saveCityList(keys);
                new Thread(new BackgroundTask(8, locateRepository, removedKey)).start();
            }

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

    public void saveCityList(List<CityBean> citylist) {
        List keyList;
        if (citylist != null) {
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

        Observable locationObs = LocationObservables.getCurrentLocation(application, 0L, 6).observeOn(Schedulers.io());
        LocationWeatherLoader loader = new LocationWeatherLoader(this);
        Observable composeObs = UiHelpers.applyComposeTransform(
                locationObs.flatMap(new LoaderFlatMap(9, loader))).observeOn(AndroidSchedulers.mainThread());

        LocationSelectHandler handler = new LocationSelectHandler(this);
        Disposable disposable = composeObs.subscribe(new ForecastAdapter(8, handler));

        disposables.add(disposable);
    }
    
    public void requestWeather(String key, String city) {

        // load global cache
        TempWeatherData data = !WeatherStore.refreshThrottle.shouldRefresh(key) ? (TempWeatherData) WeatherStore.tempWeatherCache.get(key) : null;

        if (data != null) {
            androidx.fragment.app.b_2 resultUpdater = new androidx.fragment.app.b_2(3, this, key, data);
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

        this.disposables.add(disposable);
    }
}
