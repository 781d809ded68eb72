/*
 * Ties a CompositeDisposable to the ViewModel's life: every subscription added to disposables runs
 * until onCleared disposes them all when the screen's ViewModel is cleared.
 */
package com.weather.nold.ui.home;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;

import app.location3.WeatherRepository;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LocationListViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables;

    public LocationListViewModel(Application application, WeatherRepository apiRepository) {
        super(application);
        disposables = new CompositeDisposable();

        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        disposables.dispose();
    }

}
