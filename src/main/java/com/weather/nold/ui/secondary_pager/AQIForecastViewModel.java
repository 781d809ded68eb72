/*
 * Loads one location's hourly AQI forecast with RxJava and publishes it through forecastResult,
 * which getAqi exposes as read-only LiveData. fetchHourlyAqi builds a cache key, then chooses
 * between two sources: the stored forecast with the network request as its fallback, or the
 * network request alone. The chosen source runs on the io scheduler and delivers on the main
 * thread. Successful emissions go to AqiForecastUpdater, and errors become an error resource. The
 * single disposable holds the running load; it is replaced on every fetch and disposed in
 * onCleared.
 */
package com.weather.nold.ui.secondary_pager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weather.nold.api.aqi.AqiModel;

import java.util.List;

import app.core.Resource;
import app.location3.CachedForecastSource;
import app.location3.WeatherRepository;
import app.pager.AqiForecastUpdater;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the hourly air-quality forecast (72 hours) of one location for the AQI screens.
 * forecastResult first gets a loading resource, then the forecast or an error resource; a forecast stored within
 * the hour is shown at once.
 */
public final class AQIForecastViewModel extends AndroidViewModel {

    /**
     * Resource status of a failed load (1 success, 2 error, 3 loading).
     */
    private static final int STATUS_ERROR = 2;

    public final WeatherRepository weatherRepository;
    public final MutableLiveData<Resource<List<AqiModel>>> forecastResult = new MutableLiveData<>();

    public Disposable disposable;

    public AQIForecastViewModel(Application application, WeatherRepository weatherRepository) {
        super(application);
        // A null repository fails here at construction, not later inside a request.
        Intrinsics.checkNotNullParameter(weatherRepository, "weatherRepository");
        this.weatherRepository = weatherRepository;
    }

    public final LiveData<Resource<List<AqiModel>>> getAqi() {
        return forecastResult;
    }

    /**
     * Starts a new load for the location key; a load still running is dropped first, so only the
     * latest key reaches forecastResult.
     */
    public final void fetchHourlyAqi(String locationKey) {
        Intrinsics.checkNotNullParameter(locationKey, "locationKey");
        if (disposable != null) {
            disposable.dispose();
        }
        // Trimmed so that keys differing only by surrounding spaces, such as " 123 " and "123",
        // share one cache entry and one request.
        String key = locationKey.trim();
        // One cache entry per language and location, like the other forecast caches.
        String cacheKey = "hourlyAqi_" + WeatherRepository.getApiLanguage() + ":" + key;
        // Every successful emission goes to this updater, which is given the view model, rather
        // than straight to forecastResult.
        AqiForecastUpdater updater = new AqiForecastUpdater(this);
        // Built for both branches: it is either the whole load or the fallback used after the
        // stored source fails.
        Observable<Resource<List<AqiModel>>> request = WeatherRepository.requestHourlyAqi(weatherRepository, key, cacheKey);
        // Within the hour of the last request the stored forecast is read; the request runs when none is stored.
        if (!weatherRepository.hourlyAqiCachePolicy.shouldRefresh(cacheKey)) {
            Observable<Resource<List<AqiModel>>> cached = Observable.create(new CachedForecastSource(cacheKey, 0));
            // If reading the stored forecast fails, the chain continues with the network request,
            // so the subscriber sees one stream either way.
            request = cached.onErrorResumeNext(request);
        }
        // setValue in the error handler may only be called on the main thread, which observeOn
        // guarantees here.
        disposable = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updater::invoke,
                        error -> forecastResult.setValue(new Resource<>(STATUS_ERROR, null, error.getMessage())));
    }

    @Override
    public final void onCleared() {
        // Drops a load still running when the view model is cleared, so no result is delivered
        // after its owner is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
