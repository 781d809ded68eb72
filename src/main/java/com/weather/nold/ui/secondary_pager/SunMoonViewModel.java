/*
 * Loads a daily forecast for one location key and publishes each result as a Resource on
 * forecastState. loadForecast builds an RxJava Observable through
 * WeatherRepository.getDailyForecast, subscribes with ForecastCollector and keeps the returned
 * Disposable, which onCleared disposes when the view model is discarded. SunMoonActivity observes
 * forecastState and calls loadForecast on start and on refresh.
 */
package com.weather.nold.ui.secondary_pager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import app.callbacks.LocationAdapter;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import textformat.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.location3.WeatherRepository;

import app.ads.UiHelpers;

import io.reactivex.schedulers.Schedulers;

import utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class SunMoonViewModel extends AndroidViewModel {

    public final WeatherRepository weatherRepository;
    public final MutableLiveData forecastState;

    /**
     * Holds the subscription from the latest loadForecast call; each call overwrites it.
     */
    public Disposable disposable;

    public SunMoonViewModel(Application application, WeatherRepository apiRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        this.forecastState = new MutableLiveData();
        this.weatherRepository = apiRepository;
    }

    @Override
    public final void onCleared() {
        ViewUtils.dispose(this.disposable);
    }

    public final void loadForecast(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The arguments after the key are passed through unchanged, and the result goes through
        // UiHelpers.applyComposeTransform before scheduling.
        Observable fetchDailyForecast = UiHelpers.applyComposeTransform(WeatherRepository.getDailyForecast(this.weatherRepository, key, 45, false, false, false, 28));
        Scheduler bg = Schedulers.io();
        // Schedulers.io() is passed for both scheduler arguments of applySchedulers.
        this.disposable = TextFormatter.applySchedulers(bg, "io()", bg, fetchDailyForecast).subscribe(new LocationAdapter(12, new ForecastCollector()));
    }

    private final class ForecastCollector extends Lambda<Unit> implements Function1<Resource<? extends DailyForecastBean>, Unit> {
        public ForecastCollector() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Resource<? extends DailyForecastBean> resource) {
            // setValue delivers synchronously and, unlike postValue, must be called on the main
            // thread.
            SunMoonViewModel.this.forecastState.setValue(resource);
            return Unit.INSTANCE;
        }
    }
}
