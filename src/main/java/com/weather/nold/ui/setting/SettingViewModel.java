/*
 * Backs the settings screens. It reads and writes preferences through AppSettings and
 * PreferenceStore, updates the shared LiveData the UI observes, and starts or stops the
 * notification service. Most writers compare against the stored value first, so repeating an
 * unchanged value writes nothing. Where both happen, the LiveData is set before the store.
 * loadLocations resolves the saved cities off the main thread and hands the result to the lookup
 * functions on the main thread. Its subscription lives in disposables and ends in onCleared.
 */
package com.weather.nold.ui.setting;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.CompositeDisposable;

import prefs.PreferenceStore;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.service.notification.WeatherNotificationService;

import app.widget.WidgetUpdateScheduler;

import app.location3.CityRepository;
import app.location3.WeatherRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.events.EventBusProvider;

import settings.AppSettings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.DefaultVersion;

import kotlin.ResultKt;

public final class SettingViewModel extends AndroidViewModel {
    public final MutableLiveData<List<CityBean>> citiesLiveData;
    public final CityRepository locateRepository;
    /**
     * Holds every loadLocations subscription. Each call adds another one, and all of them are
     * disposed together in onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public final MutableLiveData<CityBean> cityLiveData = new MutableLiveData<>();

    public SettingViewModel(Application application, CityRepository locateRepository, WeatherRepository weatherApiService) {
        super(application);
        Intrinsics.checkNotNullParameter(weatherApiService, "weatherApiService");
        Intrinsics.checkNotNullParameter(locateRepository, "locateRepository");
        this.locateRepository = locateRepository;
        // Seeded once with the stored notification flag. setNotificationEnabled writes
        // AppSettings.notificationLiveData, not this field.
        this.flagLiveData.setValue(AppSettings.isNotificationEnabled());
        this.citiesLiveData = new MutableLiveData<>();
    }

    public static void setPressureUnit(int i) {
        // An unchanged unit returns with no writes. Otherwise the live value is set before the
        // preference is stored.
        if (i != AppSettings.getPressureUnit()) {
            AppSettings.pressureUnitLive.setValue(i);
            PreferenceStore.putInt(AppSettings.store, "K_PRESSURE_UNIT", i);
        }
    }

    /** The card alpha from the card-colour dialog's slider, 0..255; the card setting keeps it in percent. */
    public final void setCardAlpha(int alpha) {
        com.weather.nold.bean.HolderCardSetting setting = AppSettings.cardTheme();
        // Converts the 0..255 slider value to a rounded percent. For example, 128 gives 128 * 100
        // / 255 = 50.2, which rounds to 50; 255 gives 100 and 0 gives 0. The card colour and stick
        // colour are copied over, and nothing is saved when the percent is unchanged.
        int percent = Math.round(alpha * 100f / 255f);
        if (percent != setting.getCardAlpha()) {
            AppSettings.setCardSetting(new com.weather.nold.bean.HolderCardSetting(setting.getCardColor(), percent, setting.getStickColor()));
        }
    }

    public static void toggleContentMargin() {
        // z is the opposite of the current flag. Each call therefore flips the margin setting,
        // setting the live value first and then the "K_CONTENT_MARGIN" key.
        boolean z = !AppSettings.isCardMarginEnabled();
        if (z != AppSettings.isCardMarginEnabled()) {
            AppSettings.cardMarginLive.setValue(Boolean.valueOf(z));
            PreferenceStore.putBoolean(AppSettings.store, "K_CONTENT_MARGIN", z);
        }
    }

    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

    public final void setNotificationEnabled(boolean z) {
        // The flag is stored only when it changes. The service start or stop below runs on every
        // call, even with an unchanged value.
        if (z != AppSettings.isNotificationEnabled()) {
            AppSettings.notificationLiveData.setValue(Boolean.valueOf(z));
            PreferenceStore.putBoolean(AppSettings.store, "K_NOTIFICATION_SWITCH", z);
        }
        if (z) {
            Application application = getApplication();
            // Enabling starts the notification service if needed and asks WidgetUpdateScheduler
            // for a throttled widget refresh.
            WeatherNotificationService.Companion.startServiceIfNeeded(application);
            WidgetUpdateScheduler.updateWidgetsThrottled(WidgetUpdateScheduler.INSTANCE, false, false, false, 7);
            return;
        }
        Context context = getApplication();
        try {
            Intent intent = new Intent(context, WeatherNotificationService.class);
            // Disabling sends a stop request carrying the "stopNotificationService" action.
            intent.setAction("stopNotificationService");
            context.stopService(intent);
        } catch (Throwable th) {
            // Any throwable from stopService is caught and wrapped in a result value that is then
            // discarded. Disabling therefore never throws from here.
            ResultKt.createFailure(th);
        }
    }

    public final void toggleNotification() {
        // Flips the stored flag through setNotificationEnabled. Only when the flip turned
        // notifications on does it start the service again and post a DefaultVersion event on the
        // shared bus.
        setNotificationEnabled(!AppSettings.isNotificationEnabled());
        if (AppSettings.isNotificationEnabled()) {
            Application application = getApplication();
            WeatherNotificationService.Companion.startServiceIfNeeded(application);
            EventBusProvider.bus.onNext(new DefaultVersion());
        }
    }
    /** The daily weather switch; starts with the stored value. */
    public final MutableLiveData<Boolean> isDailyLiveData = new MutableLiveData<>(AppSettings.isDailyWeatherEnabled());

    /** The ongoing notification switch, shared with the settings writers. */
    public final MutableLiveData<Boolean> getNotifyLiveData() {
        // The same AppSettings object that setNotificationEnabled updates, so observers here see
        // every change it makes.
        return AppSettings.notificationLiveData;
    }

    public final boolean isNotificationEnabled() {
        return AppSettings.isNotificationEnabled();
    }

    /** Weather alerts are on unless stored as false (the alert worker reads the same key). */
    public final boolean isAlertNotifiable() {
        return AppSettings.store.getBoolean("K_ALERT_NOTIFY", true);
    }

    /**
     * Written on every call, with no change check and no LiveData update.
     */
    public final void setAlertNotify(boolean on) {
        PreferenceStore.putBoolean(AppSettings.store, "K_ALERT_NOTIFY", on);
    }

    /** Whether the notification shows its expanded layout; the notification builders read the same key. */
    public final boolean isCategoryWeatherExpandable() {
        return AppSettings.store.getBoolean("K_NOFITY_EXPEAND", true);
    }

    /** Flips the expanded-layout setting and answers the new value. */
    public final boolean setCategoryWeatherExpand() {
        // The stored default is true, so the first call on a fresh store writes and returns false.
        boolean expand = !isCategoryWeatherExpandable();
        PreferenceStore.putBoolean(AppSettings.store, "K_NOFITY_EXPEAND", expand);
        return expand;
    }

    /**
     * Loads the saved cities ("-1" stands for the device location) into citiesLiveData, and the
     * notification's city into cityLiveData.
     */
    public final void loadLocations() {
        app.settings.CityLookupFunction lookup = new app.settings.CityLookupFunction(this);
        app.settings.FindCurrentCityFunction findCurrent = new app.settings.FindCurrentCityFunction(this);
        // Copies the city list so later edits do not affect this run. concatMap looks up one key
        // at a time and keeps their order, and toList gathers the results. An empty list still
        // produces an empty result. The lookups run on the io scheduler, and findCurrent runs on
        // the main thread. Errors reach an empty handler, so a failed lookup just ends this chain.
        this.disposables.add(io.reactivex.Observable.fromIterable(new java.util.ArrayList<>(AppSettings.getCityList()))
                .concatMap(key -> (io.reactivex.Observable<CityBean>) lookup.invoke(key))
                .toList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(cities -> findCurrent.invoke(cities))
                .subscribe(done -> { }, error -> { }));
    }
}
