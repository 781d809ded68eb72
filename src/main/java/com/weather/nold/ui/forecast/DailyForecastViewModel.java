/*
 * Loads a location's daily forecast through WeatherRepository and publishes each Resource it emits
 * to forecastResult, which the UI can observe. loadForecast disposes any running load before it
 * subscribes again, and onCleared disposes the last one, so only the latest subscription stays
 * live.
 */
package com.weather.nold.ui.forecast;

import android.app.Application;

import app.callbacks.MultiInterfaceAdapter;

import com.weather.nold.api.forecast.DailyForecastBean;

import app.core.Resource;

import io.reactivex.disposables.Disposable;

import textformat.TextFormatter;

import kotlin.jvm.functions.Function1;

import app.ads.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.location3.WeatherRepository;

import io.reactivex.schedulers.Schedulers;

import utils.ViewUtils;

public final class DailyForecastViewModel extends AndroidViewModel {
    public final WeatherRepository apiRepository;
    /**
     * Subscription of the latest load; it is replaced on every loadForecast call and disposed in
     * onCleared.
     */
    public Disposable disposable;
    /**
     * Updated with setValue, which LiveData allows only on the main thread, so results must arrive
     * there.
     */
    public final MutableLiveData<Resource<DailyForecastBean>> forecastResult;

    public DailyForecastViewModel(Application application, WeatherRepository weatherRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(weatherRepository, "apiRepository");
        this.apiRepository = weatherRepository;
        this.forecastResult = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        ViewUtils.dispose(this.disposable);
    }

    public final void loadForecast(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        ViewUtils.dispose(this.disposable);
        // Requests the daily forecast for the key with the fixed arguments shown; the chain then
        // passes through applyComposeTransform and is given io() schedulers before the
        // subscription.
        Observable forecastObservable = UiHelpers.applyComposeTransform(WeatherRepository.getDailyForecast(this.apiRepository, str, 45, false, true, false, 20));
        Scheduler scheduler = Schedulers.io();
        Observable scheduledObservable = TextFormatter.applySchedulers(scheduler, "io()", scheduler, forecastObservable);
        // Publishes each loaded result to the live data.
        final class ResultCallback extends Lambda implements Function1 {
            public ResultCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                DailyForecastViewModel.this.forecastResult.setValue(resource);
                return Unit.INSTANCE;
            }
        }
        ResultCallback callback = new ResultCallback();
        // The callback is wrapped in MultiInterfaceAdapter before subscribing; the returned
        // Disposable is kept so that the next call or onCleared can cancel it.
        this.disposable = scheduledObservable.subscribe(new MultiInterfaceAdapter(9, callback));
    }
}
