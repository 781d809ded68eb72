/*
 * Holds the main screen's shared state: LiveData for the pager page, the scroll and title values,
 * the current-condition result and the selected location. Building the ViewModel starts a
 * remote-config fetch-and-activate whose completion goes to a CompletionListener. locateCurrent
 * puts the current-location key "-1" into the saved cities. onCleared ends the connection held by
 * iapConnector before it disposes the subscriptions.
 */
package com.weather.nold.ui.home.main;

import analytics.Analytics;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.location3.CityRepository;
import app.location3.CompletionListener;
import app.location3.RemoteConfigHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.scheduling.EventDispatchTask;

import app.core.Resource;
import app.core.WeatherStore;

import app.billing.IapConnector;

import kotlin.Pair;

public final class MainViewModel extends AndroidViewModel {

    public final CityRepository locateRepository;

    public final MutableLiveData<Integer> pageIndex;

    public final MutableLiveData<Float> scrollOffset;

    public final MutableLiveData<String> titleText;

    public final CompositeDisposable disposables;

    public final MutableLiveData<Pair<Boolean, Resource<CurrentConditionBean>>> currentConditionResult;

    public final MutableLiveData<Float> titleAlpha;

    public final MutableLiveData<LocationBean> selectedLocation;

    /**
     * Set from outside this class; onCleared copes with it still being null.
     */
    public IapConnector iapConnector;

    public MainViewModel(Application application, RemoteConfigHolder firebaseRepository, CityRepository locateRepository) {
        super(application);
        this.locateRepository = locateRepository;

        this.pageIndex = new MutableLiveData<>();

        this.scrollOffset = new MutableLiveData<>();
        this.titleText = new MutableLiveData<>();
        this.disposables = new CompositeDisposable();
        this.currentConditionResult = new MutableLiveData<>();
        this.titleAlpha = new MutableLiveData<>();
        this.selectedLocation = new MutableLiveData<>();

        // fetch the remote config and activate it
        FirebaseRemoteConfig remoteConfig = firebaseRepository.config;
        // A failed fetch is only printed, so construction never fails because of it.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new CompletionListener(firebaseRepository, null)).addOnFailureListener(Exception::printStackTrace);
    }

    @Override
    public final void onCleared() {
        // Any Exception from ending the connection is swallowed, including the
        // NullPointerException from an unset iapConnector, so disposables below is still disposed;
        // an OutOfMemoryError only leads to a gc request.
        try {
            iapConnector.getConnector().endConnection();
        } catch (Exception ignored) {
        } catch (OutOfMemoryError ignored) {
            System.gc();
        }
        disposables.dispose();

    }

    public void locateCurrent() {
        boolean hasOtherCity = false;
        // There are three cases. With no saved keys, "-1" is appended through addCity. With any
        // key other than "-1", addCityToTop gets "-1". With only "-1" entries, an
        // EventDispatchTask(1) is posted after 150 ms instead. Saved keys ["A"], for example, take
        // the second path.
        List<String> citylist = WeatherStore.getCityList();
        if (!citylist.isEmpty()) {
            for (String key : citylist) {
                if (!Intrinsics.areEqual(key, "-1")) {
                    hasOtherCity = true;
                    break;
                }
            }
            if (hasOtherCity) {
                locateRepository.addCityToTop(new CityBean("-1"));
            } else {
                Analytics.postDelayed(new EventDispatchTask(1), 150L);
            }
        } else {
            locateRepository.addCity(new CityBean("-1"), true);
        }
        // This runs in all three cases, so "-1" is always stored as the current location key.
        AppSettings.setCurrentLocationKey("-1");
    }

    public void setScrollOffset(float offset) {
        // The value is written only when it really changes, so observers are not woken for a
        // repeated value; a null current value always counts as a change.
        Float current = scrollOffset.getValue();
        if (!(current != null && offset == current)) {
            scrollOffset.setValue(offset);
        }
    }

    /**
     * The pager's progress toward its last page (the location list), 0 to 1: the backgrounds take it as the
     * least dimming of their shadow (titleAlpha), under the list's own scroll (scrollOffset).
     */
    public void setLastPageOffset(float offset) {
        // Uses the same change check as setScrollOffset.
        Float current = titleAlpha.getValue();
        if (!(current != null && offset == current)) {
            titleAlpha.setValue(offset);
        }
    }
}
