/*
 * Holds the hourly screen's state: the loaded forecast, published as a Resource through
 * hourlyData, and whether the list is expanded, which is kept in preferences under "key_expend".
 * getAllData replaces any running load with a new one, and onCleared disposes the last
 * subscription. setExpanded updates the live value and the stored preference together.
 */
package com.weather.nold.ui.forecast;

import android.app.Application;

import com.weather.nold.api.forecast.HourlyForecastBean;

import app.calendar.HourlyForecastUpdater;
import app.core.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import prefs.PreferenceStore;

import app.location3.WeatherRepository;

import utils.ViewUtils;

public final class HourlyForecastViewModel extends AndroidViewModel {
    public final WeatherRepository apiRepository;

    /**
     * Preference key for the expanded state; setExpanded writes with it, while the constructor
     * reads the same literal directly.
     */
    public final String expandKey;
    /**
     * Same object as mutableHourlyData, exposed as a raw type for observers.
     */
    public final MutableLiveData hourlyData;
    public final MutableLiveData<Resource<List<HourlyForecastBean>>> mutableHourlyData;
    /**
     * Same object as mutableExpanded, so a value set through either field shows in both.
     */
    public final MutableLiveData expanded;
    public final MutableLiveData<Boolean> mutableExpanded;
    public Disposable disposable;

    public HourlyForecastViewModel(Application application, WeatherRepository weatherRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(weatherRepository, "apiRepository");
        this.apiRepository = weatherRepository;
        this.expandKey = "key_expend";
        MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyLiveData = new MutableLiveData<>();
        this.mutableHourlyData = hourlyLiveData;
        this.hourlyData = hourlyLiveData;
        MutableLiveData<Boolean> expandedLiveData = new MutableLiveData<>();
        this.mutableExpanded = expandedLiveData;
        this.expanded = expandedLiveData;
        // Starts from the stored preference, or false when none was ever saved, so an expanded
        // state set earlier is restored.
        this.expanded.setValue(PreferenceStore.Companion.getInstance().getBoolean("key_expend", false));
    }

    @Override
    public final void onCleared() {
        ViewUtils.dispose(this.disposable);
    }

    /**
     * Loads the hourly forecast of the location with key: 120 hours for VIP users, 72 otherwise,
     * with details. A fresh cached copy (10 minutes) is used unless forceRefresh. The result, or
     * an error, is posted to hourlyData; a load still running is dropped first.
     */
    public final void getAllData(String key, boolean isVip, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(key, "key");
        ViewUtils.dispose(this.disposable);
        // take(1) ends the subscription after the first emission; the work runs on io() and
        // results arrive on the main thread, where setValue is allowed.
        this.disposable = this.apiRepository.getHourlyForecast(key, isVip ? 120 : 72, true, !forceRefresh, false)
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new HourlyForecastUpdater(this)::invoke,
                        error -> this.mutableHourlyData.setValue(
                                new Resource<List<HourlyForecastBean>>(Resource.Status.ERROR, null, error.getMessage())));
    }

    /**
     * Writes nothing when the value is unchanged; for example, calling setExpanded(true) twice
     * stores the preference only once.
     */
    public final void setExpanded(boolean z10) {
        MutableLiveData<Boolean> expandedData = this.mutableExpanded;
        if (!Intrinsics.areEqual(expandedData.getValue(), Boolean.valueOf(z10))) {
            expandedData.setValue(Boolean.valueOf(z10));
            PreferenceStore.putBoolean(PreferenceStore.Companion.getInstance(), this.expandKey, z10);
        }
    }
}
