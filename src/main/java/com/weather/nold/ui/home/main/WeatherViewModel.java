/*
 * Runs one home-page slot, keyed by pagerKey: it resolves the slot's location, loads current,
 * hourly and daily weather, and publishes each result through LiveData for the cards. locate2
 * starts a cycle: it resets the shared WeatherSnapshot, cancels running requests, finds the
 * location, then starts the three loads together. Each load's callback sets one snapshot flag, and
 * whichever finishes last calls refreshAll. refreshAll judges the cycle, posts the outcome through
 * the rate-limited postUiState, and on success loads minute data, AQI and alerts. A 10-minute
 * timer and onCleared close the cycle; pagerKey must be set before any of this runs.
 */
package com.weather.nold.ui.home.main;

import analytics.Analytics;
import kotlin.LazyKt;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.ActionAdapter;
import callbacks.ConsumerAdapter;
import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.MultiInterfaceAdapter;
import callbacks.ObserverAdapter;

import com.weather.nold.api.alerts.AlertBean;
import com.weather.nold.api.aqi.AqiModel;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.forecast.TortaTorBean;
import com.weather.nold.api.locations.CountryBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;

import app.core.IndexHolder;
import app.core.Resource;
import app.core.VipStatus;
import app.core.WeatherStore;

import app.events.EventBusProvider;

import textformat.TextFormatter;

import app.home.callbacks.IgnoreErrorFunction;
import app.home.callbacks.LocationUpdateAction;
import app.home.callbacks.ModelRefreshFunction;
import app.home.callbacks.WeatherDataUpdateAction;
import app.home.callbacks.WeatherSnapshot;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.location2.LocationObservables;

import app.util.NetworkUtils;

import app.util.NumberFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.location3.CachedAqiSource;
import app.location3.CachedForecastSource;
import app.location3.TortaTorWrapper;
import app.location3.TortaTorWrapperAlt;
import app.location3.WeatherRepository;

import utils.ViewUtils;

import settings.AppSettings;

import codes.StatusCodes;

import app.ads.UiHelpers;

/**
 * Instances are built with a WeatherRepository and read by the home cards through the *Live
 * getters; all request handles live here so that cancelRequests and onCleared can stop them.
 */
public final class WeatherViewModel extends AndroidViewModel {
    /**
     * Source of every network and cache observable used below, and of the AQI and minute-forecast
     * cache policies.
     */
    public final WeatherRepository repository;
    /**
     * Ten minutes (600000 ms): the first delay and the period of the refresh timer started in
     * locate2.
     */
    public final long cacheTimeout;
    public String pagerKey;
    public LifecycleOwner navigator;
    public Disposable locateSubscription;
    public Disposable refreshSubscription;
    /**
     * Starts as Idle in the constructor and is written only through postUiState, so consecutive
     * states stay at least 20 ms apart.
     */
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>();
    /**
     * Holds only the forced (one-second) requests; cancelRequests does not touch it, so these run
     * on until onCleared disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Disposable currentConditionSubscription;
    public Disposable hourlyForecastSubscription;
    public Disposable dailyForecastSubscription;
    public Disposable alertsSubscription;
    public Disposable aqiSubscription;
    public final MutableLiveData<Resource<List<AlertBean>>> alertsData;
    public final MutableLiveData<LocationBean> locationData;
    public final MutableLiveData<Resource<CurrentConditionBean>> currentData;
    public final MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyData;
    public final MutableLiveData<Resource<DailyForecastBean>> dailyData;
    public final MutableLiveData<Resource<AqiModel>> aqiData;
    /**
     * The *Live fields are assigned the same objects as the matching *Data fields in the
     * constructor, so a value set through one is seen through the other.
     */
    public final MutableLiveData<Resource<List<AlertBean>>> alertsLive;
    public final MutableLiveData<LocationBean> locationLive;
    public final MutableLiveData<Resource<CurrentConditionBean>> currentLive;
    public final MutableLiveData<Resource<List<HourlyForecastBean>>> hourlyLive;
    public final MutableLiveData<Resource<DailyForecastBean>> dailyLive;
    public final MutableLiveData<Resource<AqiModel>> aqiLive;
    public final MutableLiveData<Integer> statusData = new MutableLiveData<>();
    public Disposable tortaTorSubscription;
    public final MutableLiveData<Resource<TortaTorBean>> minuteData = new MutableLiveData<>();
    public final MutableLiveData<Resource<TortaTorBean>> minuteLive;
    /**
     * Progress of the current locate2 cycle: the three main results with their fetch times, plus
     * isLoaded (current), isLocal (daily) and isRefreshing (hourly), which mark which callbacks
     * have run.
     */
    public final WeatherSnapshot snapshot = new WeatherSnapshot();
    /**
     * Time at which the most recent state was or will be set; postUiState may move it into the
     * future to queue a delayed state.
     */
    public long lastEmitTime;

    /**
     * Copy of the last snapshot that held all three main results; refreshAll falls back on it when
     * a new cycle fails to fetch them.
     */
    public WeatherSnapshot lastSnapshot;

    /**
     * Built on first use: dailyLive mapped through DailyForecastMapper.
     */
    public final Lazy dailyItemsLazy;
    /**
     * Built on first use from getDailyItemsLive() mapped through DaylightFilter, so the daily
     * mapping above is created first if nothing has asked for it yet.
     */
    public final Lazy dailyItemsFlowLazy;

    public WeatherViewModel(@NotNull Application application, @NotNull WeatherRepository weatherApiRepository) {
        super(application);
        repository = weatherApiRepository;
        // 10 minutes converted to milliseconds gives 600000.
        cacheTimeout = TimeUnit.MINUTES.toMillis(10L);
        uiState.setValue(UiState.Idle.INSTANCE);
        alertsData = new MutableLiveData<>();
        locationData = new MutableLiveData<>();
        currentData = new MutableLiveData<>();
        hourlyData = new MutableLiveData<>();
        dailyData = new MutableLiveData<>();
        aqiData = new MutableLiveData<>();
        // Aliasing rather than new objects, so setters in the load methods update what observers
        // of the *Live fields receive.
        alertsLive = alertsData;
        locationLive = locationData;
        currentLive = currentData;
        hourlyLive = hourlyData;
        dailyLive = dailyData;
        aqiLive = aqiData;
        minuteLive = minuteData;
        // Lazy, so no mapping observer exists until a card first asks for the daily items.
        dailyItemsLazy = LazyKt.lazy(new Function0<LiveData<Resource<DailyForecastItemBean>>>() {
            @Override
            public LiveData<Resource<DailyForecastItemBean>> invoke() {
                return Transformations.map(dailyLive, DailyForecastMapper.INSTANCE);
            }
        });
        dailyItemsFlowLazy = LazyKt.lazy(new Function0<LiveData<?>>() {
            @Override
            public LiveData<?> invoke() {
                return Transformations.map(getDailyItemsLive(), DaylightFilter.INSTANCE);
            }
        });
    }

    /**
     * Called by whichever of the three main loads completes last. It reports success if the
     * snapshot holds current, hourly and daily data; otherwise it reports success only if the
     * saved snapshot is fresh, and failure in all other cases.
     */
    public static final void refreshAll(WeatherViewModel model) {
        WeatherSnapshot snap = model.snapshot;
        // All three results came back in this cycle.
        if (snap.currentCondition != null && snap.hourlyForecasts != null && snap.dailyForecast != null) {
            String key = model.getPagerKey();
            // Records the refresh for this page key in the store's throttle before the success
            // state goes out.
            WeatherStore.refreshThrottleAlt.mark(key);
            model.postUiState(new UiState.RequestDataCompleted(true));
            LocationBean location = model.getLocation();
            if (location != null) {
                String cityKey = location.getKey();
                if (cityKey != null) {
                    // 主要数据就绪后再加载分钟级预报、空气质量和预警
                    model.loadTortaTor();
                    model.fetchAqi(cityKey, false);
                    model.loadAlerts(false);
                }
            }
            // Only the page for the current-location key turns this setting on.
            if (model.isCurrentLocation()) {
                com.weather.nold.AppSettings.notificationsEnabled = true;
            }
        } else {
            // The fallback needs lastSnapshot, which locate2 saves only from a complete snapshot.
            WeatherSnapshot last = model.lastSnapshot;
            if (last != null) {
                CurrentConditionBean lastCurrent = last.currentCondition;
                // Each part must exist and be at most 10 minutes old. Example: current data
                // fetched 9 minutes ago passes, but hourly data fetched 11 minutes ago fails the
                // whole check. locate2 clears only the snapshot, not the LiveData, so the older
                // values stay posted while success is reported.
                if (lastCurrent != null && last.hourlyForecasts != null && last.dailyForecast != null
                        && System.currentTimeMillis() - last.currentConditionTime <= TimeUnit.MINUTES.toMillis(10L)
                        && last.hourlyForecasts != null
                        && System.currentTimeMillis() - last.hourlyForecastTime <= TimeUnit.MINUTES.toMillis(10L)
                        && last.dailyForecast != null
                        && System.currentTimeMillis() - last.dailyForecastTime <= TimeUnit.MINUTES.toMillis(10L)) {
                    // Returning here also skips the IndexHolder(2) event at the end of the method.
                    model.postUiState(new UiState.RequestDataCompleted(true));
                    return;
                }
            }
            // With no network the failure code is 0; this branch posts its own IndexHolder(2) and
            // returns, so the event is not sent twice.
            if (!NetworkUtils.isNetworkAvailable(model.getApplication())) {
                model.postUiState(new UiState.RequestFailed(0));
                if (model.isCurrentLocation()) {
                    EventBusProvider.bus.onNext(new IndexHolder(2));
                }
                Analytics.logEvent("check_request_network_no");
                model.postUiState(new UiState.RequestDataCompleted(false));
                return;
            }
            // With a network, failure 2 means the current condition is missing, and failure 3
            // means it arrived but hourly or daily did not.
            if (snap.currentCondition == null) {
                model.postUiState(new UiState.RequestFailed(2));
            } else {
                model.postUiState(new UiState.RequestFailed(3));
            }
            model.postUiState(new UiState.RequestDataCompleted(false));
        }
        // Reached after a success or a network-side failure; the current-location page always ends
        // its cycle with this event.
        if (model.isCurrentLocation()) {
            EventBusProvider.bus.onNext(new IndexHolder(2));
        }
    }

    /**
     * Spaces state updates at least 20 ms apart and keeps them in call order. Example: the last
     * emit was at T and a call comes at T+5. The delay is 5, so the state is posted 15 ms later
     * and lastEmitTime becomes T+20. A call at T+6 then sees a delay of -14, waits 34 ms, and
     * lands at T+40.
     */
    public final void postUiState(final UiState state) {
        final long blockTime = 20;
        long delay = System.currentTimeMillis() - lastEmitTime;
        // This check is false whenever lastEmitTime lies in the future, so every state that
        // follows a queued one is also queued behind it.
        if (delay >= blockTime) {
            lastEmitTime = System.currentTimeMillis();
            uiState.setValue(state);
        } else {
            // 距上次更新不足 20ms 时延后发送
            long remaining = blockTime - delay;
            // Sets the time this delayed state will actually emit, not the time now, so the next
            // call's wait is measured from it.
            lastEmitTime = System.currentTimeMillis() + remaining;
            Analytics.postDelayed(() -> uiState.setValue(state), remaining);
        }
    }

    /**
     * Drops the lifecycle owner reference and stops every request handle, the forced-request set
     * and the refresh timer.
     */
    @Override
    public final void onCleared() {
        navigator = null;
        // Must come with the composite dispose below, because the forced requests sit only in the
        // composite.
        cancelRequests();
        disposables.dispose();
        if (refreshSubscription != null) {
            ViewUtils.dispose(refreshSubscription);
        }
    }

    /**
     * Disposes the seven per-type request handles. It leaves the forced requests in disposables
     * and the refresh timer running, which is why locate2 can call it without stopping the timer.
     */
    public final void cancelRequests() {
        ViewUtils.dispose(locateSubscription);
        ViewUtils.dispose(currentConditionSubscription);
        ViewUtils.dispose(hourlyForecastSubscription);
        ViewUtils.dispose(dailyForecastSubscription);
        ViewUtils.dispose(alertsSubscription);
        ViewUtils.dispose(aqiSubscription);
        ViewUtils.dispose(tortaTorSubscription);
    }

    /**
     * Returns the shared cardMarginLive from AppSettings, first seeding it from
     * isCardMarginEnabled() if it has never held a value. Every view model gets the same object.
     */
    @NotNull
    public final MutableLiveData<Boolean> getLocateState() {
        MutableLiveData<Boolean> locateState = AppSettings.cardMarginLive;
        if (!locateState.isInitialized()) {
            locateState.setValue(AppSettings.isCardMarginEnabled());
        }
        return locateState;
    }

    /**
     * Null until a current-condition resource has been posted; the same holds for the two getters
     * below.
     */
    public final CurrentConditionBean getCurrentCondition() {
        Resource<CurrentConditionBean> value = currentLive.getValue();
        return value != null ? value.data : null;
    }

    public final DailyForecastBean getDailyForecast() {
        Resource<DailyForecastBean> value = dailyLive.getValue();
        return value != null ? value.data : null;
    }

    public final List<HourlyForecastBean> getHourlyForecasts() {
        Resource<List<HourlyForecastBean>> value = hourlyLive.getValue();
        return value != null ? (List) value.data : null;
    }

    @Nullable
    /** The location this page shows, as getLocation(); the AQI cards read it under this name. */
    public final LocationBean getCurrentLocation() {
        return getLocation();
    }

    public final LocationBean getLocation() {
        return locationData.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while pagerKey is null, so every method that
     * reads the key needs it assigned first.
     */
    @NotNull
    public final String getPagerKey() {
        String str = pagerKey;
        if (str != null) {
            return str;
        }
        // Intrinsics throws here, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("pagerKey");
        throw null;
    }

    /**
     * True only when all three hold: this page's key equals cachedRegion, the launcher count
     * stored in prefs is at least 1, and the user is not VIP.
     */
    public final boolean isFirstRun() {
        return Intrinsics.areEqual(getPagerKey(), com.weather.nold.AppSettings.cachedRegion)
                && AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) >= 1
                && !VipStatus.isVip();
    }

    /**
     * Null when no location has been resolved yet, or when the location has no time zone.
     */
    @Nullable
    public final TimeZoneBean getTimeZone() {
        LocationBean location = locationData.getValue();
        if (location != null) {
            return location.getTimeZone();
        }
        return null;
    }

    /**
     * The first call builds the Transformations.map through dailyItemsLazy; later calls return the
     * same LiveData.
     */
    @NotNull
    public final LiveData<Resource<DailyForecastItemBean>> getDailyItemsLive() {
        return (LiveData<Resource<DailyForecastItemBean>>) this.dailyItemsLazy.getValue();
    }

    /**
     * Compares the page key with the current-location key saved in AppSettings.
     */
    public final boolean isCurrentLocation() {
        return Intrinsics.areEqual(getPagerKey(), AppSettings.getCurrentLocationKey());
    }

    /** The application context, for work that outlives any screen (locating, loading). */
    public final Context getContext() {
        return getApplication();
    }

    /** The owner the home cards observe with: the page's navigator, null while it has none. */
    public final LifecycleOwner getLifecycleOwner() {
        return navigator;
    }

    /** Whether it is daylight now by the day's sunrise and sunset (see DaylightFilter). */
    public final LiveData<Boolean> getDailyItemsFlow() {
        return (LiveData<Boolean>) this.dailyItemsFlowLazy.getValue();
    }

    public final LiveData<Integer> getTempUnitLive() {
        return AppSettings.getTempUnitLive();
    }

    public final LiveData<Integer> getWindUnitLive() {
        return AppSettings.getWindUnitLive();
    }

    public final LiveData<Integer> getIconStyleLive() {
        return AppSettings.getIconStyleLive();
    }

    /**
     * The key "-1" selects the device-location path in locate2 instead of a lookup by stored key.
     */
    public final boolean isAutoLocateKey() {
        return Intrinsics.areEqual(getPagerKey(), "-1");
    }

    /**
     * Same pattern as getLocateState: returns the shared animationEffectLive, seeded from
     * isAnimationEnabled() if it has never held a value.
     */
    @NotNull
    public final LiveData<Boolean> getLocateEnabled() {
        MutableLiveData<Boolean> locateEnabled = AppSettings.animationEffectLive;
        if (!locateEnabled.isInitialized()) {
            locateEnabled.setValue(AppSettings.isAnimationEnabled());
        }
        return locateEnabled;
    }

    /**
     * Picks the AQI source by refresh mode and cache policy, and returns it without subscribing.
     */
    public final Observable<AqiModel> loadAqi(String cityKey, boolean forceRefresh) {
        WeatherRepository repo = repository;
        // The cache key contains the city key and the API language, so a change to
        // either creates a separate entry.
        String cacheKey = UiHelpers.concatFive("aqi_", cityKey, ",", WeatherRepository.getApiLanguage(), ",true");
        Observable<AqiModel> source;
        // A forced call reads only CachedAqiSource for the key, with no network fallback in this
        // method.
        if (forceRefresh) {
            source = Observable.create(new CachedAqiSource(cacheKey, 0));
        } else if (repo.aqiCachePolicy.shouldRefresh(cacheKey)) {
            source = WeatherRepository.requestNetworkAqi(repo, cityKey, cacheKey);
        } else {
            // Otherwise the cache is tried first. A cache error becomes an empty stream, and an
            // empty stream switches to the network, so either a miss or a read failure falls back
            // to the network.
            Observable<AqiModel> cached = Observable.create(new CachedAqiSource(cacheKey, 0));
            source = cached.onErrorResumeNext(Observable.<AqiModel>empty())
                    .switchIfEmpty(WeatherRepository.requestNetworkAqi(repo, cityKey, cacheKey));
        }
        return source;
    }

    /**
     * Does nothing until a location with a non-null key exists. The result is posted as-is into
     * alertsData.
     */
    public final void loadAlerts(boolean forceRefresh) {
        LocationBean location = getLocation();
        if (location == null) {
            return;
        }
        String cityKey = location.getKey();
        if (cityKey == null) {
            return;
        }
        // Only one alerts request per page: a new call replaces the previous one.
        if (alertsSubscription != null) {
            ViewUtils.dispose(alertsSubscription);
        }

        // forceRefresh is passed straight to the repository.
        Observable<Resource<List<AlertBean>>> source = this.repository.getAlerts(cityKey, forceRefresh);
        Observable<Resource<List<AlertBean>>> observable = UiHelpers.applyComposeTransform(source);
        Scheduler io2 = Schedulers.io();
        Observable<Resource<List<AlertBean>>> io = TextFormatter.applySchedulers(io2, "io()", io2, observable);

        this.alertsSubscription = io.subscribe(new MultiInterfaceAdapter(14, new Function1<Resource<List<AlertBean>>, Unit>() {
            @Override
            public Unit invoke(Resource<List<AlertBean>> it) {
                alertsData.setValue(it);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Loads AQI into aqiData, wrapped as a status-1 Resource. refreshAll calls it without forcing
     * after the main data is ready.
     */
    public final void fetchAqi(final String cityKey, boolean forceRefresh) {
        Observable<AqiModel> source;
        // The forced path gives up after one second and goes into the shared composite, so it
        // neither replaces nor is replaced by aqiSubscription.
        if (forceRefresh) {
            source = loadAqi(cityKey, true);
            Observable<AqiModel> nextSource = source.timeout(1L, TimeUnit.SECONDS);
            Scheduler io = Schedulers.io();
            Observable<AqiModel> request = UiHelpers.applyComposeTransform(TextFormatter.applySchedulers(io, "io()", io, nextSource));
            Disposable disposable = request.subscribe(new MultiInterfaceAdapter(13, new Function1<AqiModel, Unit>() {
                @Override
                public Unit invoke(AqiModel it) {
                    aqiData.setValue(new Resource<AqiModel>(1, it, null));
                    return Unit.INSTANCE;
                }
            }));
            disposables.add(disposable);
            return;
        }
        // The normal path cancels the previous normal AQI request before starting its own.
        ViewUtils.dispose(aqiSubscription);
        source = loadAqi(cityKey, false);
        Observable<AqiModel> nextSource2 = source;
        Scheduler io2 = Schedulers.io();
        Observable<AqiModel> request2 = UiHelpers.applyComposeTransform(TextFormatter.applySchedulers(io2, "io()", io2, nextSource2));
        aqiSubscription = request2.subscribe(new ConsumerAdapter(10, new Function1<AqiModel, Unit>() {
            @Override
            public Unit invoke(AqiModel it) {
                aqiData.setValue(new Resource<AqiModel>(1, it, null));
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Starts the current-condition load. The normal path feeds the snapshot and the completion
     * flags; the forced path only updates the LiveData.
     */
    public final void loadCurrentCondition(final String cityKey, boolean forceRefresh) {
        Observable<Resource<CurrentConditionBean>> source;
        // The forced path has a one-second timeout, lives in the composite, and does not touch the
        // snapshot or set isLoaded, so it can never trigger refreshAll.
        if (forceRefresh) {
            source = WeatherRepository.getCurrentCondition(this.repository, cityKey, true, true, 4);
            Observable<Resource<CurrentConditionBean>> nextSource = source.timeout(1L, TimeUnit.SECONDS);
            Scheduler io = Schedulers.io();
            Observable<Resource<CurrentConditionBean>> request = TextFormatter.applySchedulers(io, "io()", io, UiHelpers.applyComposeTransform(nextSource));
            Disposable disposable = request.subscribe(new ForecastAdapter(7, new Function1<Resource<CurrentConditionBean>, Unit>() {
                @Override
                public Unit invoke(Resource<CurrentConditionBean> network) {
                    // The forced result is reposted with status 3 and the network's data, dropping
                    // its message.
                    currentData.setValue(new Resource<CurrentConditionBean>(3, network.data, null));
                    if (Intrinsics.areEqual(AppSettings.getSavedKey(), WeatherViewModel.this.getPagerKey())) {
                        WeatherStore.postCurrentCondition(network);
                    }
                    return Unit.INSTANCE;
                }
            }));
            // Kept out of currentConditionSubscription, so cancelRequests will not stop it.
            disposables.add(disposable);
            return;
        }
        // Replaces any earlier normal current-condition request for this page.
        Disposable disposable2 = this.currentConditionSubscription;
        if (disposable2 != null) {
            ViewUtils.dispose(disposable2);
        }

        // The three main loads in locate2 all take this non-forced path.
        Observable<Resource<CurrentConditionBean>> source2 = WeatherRepository.getCurrentCondition(this.repository, cityKey, true, false, 4);
        // A timeout or error turns into a status-2 Resource with no data, and take(1) keeps only
        // the first item. The callback therefore runs once per request, which lets the isLoaded
        // flag be set and the cycle finish even when the fetch fails.
        Observable<Resource<CurrentConditionBean>> observable = source2.timeout(15L, TimeUnit.SECONDS)
                .onErrorReturnItem(new Resource<CurrentConditionBean>(2, null, null))
                .take(1L);
        Scheduler io = Schedulers.io();
        Observable<Resource<CurrentConditionBean>> io2 = TextFormatter.applySchedulers(io, "io()", io, observable);

        this.currentConditionSubscription = io2.subscribe(new LocationAdapter(7, new Function1<Resource<CurrentConditionBean>, Unit>() {
            @Override
            public Unit invoke(Resource<CurrentConditionBean> resource) {
                long tempTime;
                // Only status ordinal 0 updates the snapshot and LiveData; other statuses leave
                // the snapshot's current condition null, which refreshAll reports as failure 2.
                if (StatusCodes.ordinal(resource.status) == 0) {
                    WeatherSnapshot snap = snapshot;
                    CurrentConditionBean data = resource.data;
                    if (data != null) {
                        tempTime = System.currentTimeMillis();
                    } else {
                        tempTime = 0L;
                    }
                    snap.currentConditionTime = tempTime;
                    snap.currentCondition = data;

                    if (data == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    currentData.setValue(new Resource<CurrentConditionBean>(1, data, null));
                    WeatherStore.cacheTempWeather(getPagerKey(), cityKey, data);
                    if (Intrinsics.areEqual(AppSettings.getSavedKey(), getPagerKey())) {
                        WeatherStore.postCurrentCondition(resource);
                    }
                    if (isCurrentLocation()) {
                        EventBusProvider.bus.onNext(new IndexHolder(3));
                    }
                }

                // isLoaded marks this callback as done. When hourly (isRefreshing) and daily
                // (isLocal) are already done, this load is the last one and closes the cycle.
                snapshot.isLoaded = true;
                boolean a = snapshot.isRefreshing;
                boolean b = snapshot.isLocal;
                if (a && b) {
                    refreshAll(WeatherViewModel.this);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Same structure as loadCurrentCondition for the daily forecast. It requests 10 days, and its
     * completion flag is isLocal.
     */
    public final void loadDailyForecast(String cityKey, boolean useRemote) {
        // useRemote plays the forced role here: a one-second timeout, status-3 repost, and no
        // snapshot or flag change.
        if (useRemote) {
            Observable<Resource<DailyForecastBean>> source = WeatherRepository.getDailyForecast(this.repository, cityKey, 10, true, false, true, 8);
            Observable<Resource<DailyForecastBean>> nextSource = source.timeout(1L, TimeUnit.SECONDS);
            Scheduler io = Schedulers.io();
            Observable<Resource<DailyForecastBean>> request = TextFormatter.applySchedulers(io, "io()", io, UiHelpers.applyComposeTransform(nextSource));
            Disposable disposable = request.subscribe(new ConsumerAdapter(9, new Function1<Resource<DailyForecastBean>, Unit>() {
                @Override
                public Unit invoke(Resource<DailyForecastBean> network) {
                    dailyData.setValue(new Resource<DailyForecastBean>(3, network.data, null));
                    if (Intrinsics.areEqual(AppSettings.getSavedKey(), WeatherViewModel.this.getPagerKey())) {
                        WeatherStore.postDailyForecast(network);
                    }
                    return Unit.INSTANCE;
                }
            }));
            disposables.add(disposable);
            return;
        }
        // The normal path replaces any earlier daily request for this page.
        ViewUtils.dispose(dailyForecastSubscription);
        // take(1) comes before onErrorReturnItem here. The callback still gets exactly one item:
        // the first forecast, or a status-2 empty Resource on timeout or error.
        Observable<Resource<DailyForecastBean>> source = WeatherRepository.getDailyForecast(this.repository, cityKey, 10, true, false, false, 8)
                .timeout(15L, TimeUnit.SECONDS)
                .take(1L)
                .onErrorReturnItem(new Resource<DailyForecastBean>(2, null, null));
        Scheduler io = Schedulers.io();
        Observable<Resource<DailyForecastBean>> request = TextFormatter.applySchedulers(io, "io()", io, source);
        dailyForecastSubscription = request.subscribe(new ActionAdapter(
                        6,
                        new Function1<Resource<DailyForecastBean>, Unit>() {
                            @Override
                            public Unit invoke(Resource<DailyForecastBean> local) {
                                // Only ordinal 0 fills the snapshot and posts status 1; any other
                                // status leaves dailyForecast null, so refreshAll will report
                                // failure.
                                switch (StatusCodes.ordinal(local.status)) {
                                    case 0: {
                                        DailyForecastBean data = local.data;
                                        snapshot.dailyForecastTime = data != null ? System.currentTimeMillis() : 0L;
                                        snapshot.dailyForecast = data;
                                        if (data == null) {
                                            throw new IllegalArgumentException("Required value was null.");
                                        }
                                        dailyData.setValue(new Resource<DailyForecastBean>(
                                                        1,
                                                        data,
                                                        null));
                                        if (Intrinsics.areEqual(AppSettings.getSavedKey(), getPagerKey())) {
                                            WeatherStore.postDailyForecast(local);
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                // Set for every outcome, so a failed daily load still lets the
                                // cycle finish.
                                snapshot.isLocal = true;
                                if (snapshot.isLoaded && snapshot.isRefreshing) {
                                    refreshAll(WeatherViewModel.this);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                ));
    }

    /**
     * Hourly counterpart of the two loads above. It requests 24 hours, and its completion flag is
     * isRefreshing.
     */
    public final void loadHourlyForecast(final String cityKey, boolean forceRefresh) {
        // The forced request uses a one-second timeout, goes into the composite, reposts the
        // result as status 3 and leaves the snapshot alone.
        if (forceRefresh) {
            Observable<Resource<List<HourlyForecastBean>>> source = WeatherRepository.getHourlyForecast(repository, cityKey, 24, true, false, true, 8);
            Observable<Resource<List<HourlyForecastBean>>> nextSource = source.timeout(1L, TimeUnit.SECONDS);
            Scheduler io = Schedulers.io();
            Observable<Resource<List<HourlyForecastBean>>> request = TextFormatter.applySchedulers(io, "io()", io, UiHelpers.applyComposeTransform(nextSource));
            Disposable disposable = request.subscribe(new LocationAdapter(6, new Function1<Resource<List<HourlyForecastBean>>, Unit>() {
                @Override
                public Unit invoke(Resource<List<HourlyForecastBean>> network) {
                    hourlyData.setValue(new Resource<List<HourlyForecastBean>>(3, network.data, null));
                    if (Intrinsics.areEqual(AppSettings.getSavedKey(), WeatherViewModel.this.getPagerKey())) {
                        WeatherStore.postHourlyForecast(network);
                    }
                    return Unit.INSTANCE;
                }
            }));
            disposables.add(disposable);
            return;
        }
        Disposable disposable2 = hourlyForecastSubscription;
        if (disposable2 != null) {
            ViewUtils.dispose(disposable2);
        }

        // The non-forced request gets a 15-second timeout, an error turned into a status-2
        // Resource, and a single item, as in the current-condition load.
        Observable<Resource<List<HourlyForecastBean>>> source = WeatherRepository.getHourlyForecast(repository, cityKey, 24, true, false, false, 8);
        Observable<Resource<List<HourlyForecastBean>>> observable = source.timeout(15L, TimeUnit.SECONDS)
                .onErrorReturnItem(new Resource<List<HourlyForecastBean>>(2, null, null))
                .take(1L);
        Scheduler io = Schedulers.io();
        Observable<Resource<List<HourlyForecastBean>>> io2 = TextFormatter.applySchedulers(io, "io()", io, observable);

        hourlyForecastSubscription = io2.subscribe(new ObserverAdapter(12, new Function1<Resource<List<HourlyForecastBean>>, Unit>() {
            @Override
            public Unit invoke(Resource<List<HourlyForecastBean>> local) {
                switch (StatusCodes.ordinal(local.status)) {
                    case 0: {
                        List<HourlyForecastBean> data = local.data;
                        snapshot.hourlyForecastTime = data != null ? System.currentTimeMillis() : 0L;
                        snapshot.hourlyForecasts = data;
                        if (data == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        hourlyData.setValue(new Resource<List<HourlyForecastBean>>(
                                        1,
                                        data,
                                        null));
                        if (Intrinsics.areEqual(AppSettings.getSavedKey(), getPagerKey())) {
                            WeatherStore.postHourlyForecast(local);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Set on every outcome. If isLoaded and isLocal are already set, the hourly load
                // is last and runs refreshAll.
                snapshot.isRefreshing = true;
                if (snapshot.isLoaded && snapshot.isLocal) {
                    refreshAll(WeatherViewModel.this);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Resolves a stored location key. It fails after 10 seconds, and singleOrError also fails if
     * the repository emits no item or more than one.
     */
    public final Observable<LocationBean> requestLocation(String key) {
        return repository.getLocationByKey(key)
                .timeout(10L, TimeUnit.SECONDS)
                .singleOrError()
                .toObservable();
    }

    /**
     * Loads the minute-level forecast for the location's coordinates. It needs a location with a
     * geo position and otherwise returns without cancelling the previous request.
     */
    public final void loadTortaTor() {
        LocationBean location = getLocation();
        if (location == null) return;
        GeoPositionBean geoPosition = location.getGeoPosition();
        if (geoPosition == null) return;
        float lat = (float) geoPosition.getLatitude();
        GeoPositionBean geoPosition2 = location.getGeoPosition();
        if (geoPosition2 == null) return;
        float lon = (float) geoPosition2.getLongitude();
        ViewUtils.dispose(tortaTorSubscription);

        WeatherRepository repo = repository;
        // Each coordinate is formatted with precision argument 4 and joined as "lat,lon"; the same
        // string is the request position and part of the cache key.
        String position = NumberFormatter.format(lat, 4) + "," + NumberFormatter.format(lon, 4);
        // Example: if the coordinates format as "31.2304" and "121.4737", the key is
        // "Minutes_31.2304,121.47371minutetrue".
        String cacheKey = "Minutes_" + position + "1minutetrue";
        Observable<Resource<TortaTorBean>> rawSource;
        // If the cache entry is due, the network is the only source. In both branches, errors and
        // empty streams end as a status-2 Resource with no data, so the subscriber receives a
        // result either way.
        if (repo.minuteCachePolicy.shouldRefresh(cacheKey)) {
            rawSource = WeatherRepository.requestNetworkTortaTor(repo, position, cacheKey)
                    .map(new MultiInterfaceAdapter(3, TortaTorWrapper.INSTANCE))
                    .onErrorReturnItem(new Resource<TortaTorBean>(2, null, null))
                    .switchIfEmpty(Observable.just(new Resource<TortaTorBean>(2, null, null)));
        } else {
            // A cache read error or a miss falls through to the network request before the result
            // is mapped.
            Observable cached = Observable.create(new CachedForecastSource(cacheKey, 1));
            rawSource = cached.onErrorResumeNext(Observable.empty())
                    .switchIfEmpty(WeatherRepository.requestNetworkTortaTor(repo, position, cacheKey))
                    .map(new LocationAdapter(5, TortaTorWrapperAlt.INSTANCE))
                    .onErrorReturnItem(new Resource<TortaTorBean>(2, null, null))
                    .switchIfEmpty(Observable.just(new Resource<TortaTorBean>(2, null, null)));
        }

        Observable<Resource<TortaTorBean>> processedSource = UiHelpers.applyComposeTransform(rawSource);
        Scheduler io = Schedulers.io();
        Observable<Resource<TortaTorBean>> io2 = TextFormatter.applySchedulers(io, "io()", io, processedSource);

        // Results go to WeatherDataUpdateAction with this model; the handle replaces the one
        // disposed above.
        tortaTorSubscription = io2.subscribe(new ConsumerAdapter(11, new WeatherDataUpdateAction(this)));
    }

    /**
     * The add-location sheet's name for locate2: loads the page's location and its weather.
     */
    public final void loadWeather(final Context context) {
        locate2(context);
    }

    /**
     * Starts a full load cycle for this page: it saves the last complete snapshot, resets
     * progress, resolves the location and then starts the three main loads. It also restarts the
     * 10-minute refresh timer.
     */
    public final void locate2(final Context context) {
        WeatherSnapshot snap = snapshot;
        // Only a complete snapshot is saved, so a failed cycle never overwrites the last good
        // fallback.
        if (snap.currentCondition != null && snap.hourlyForecasts != null && snap.dailyForecast != null) {
            lastSnapshot = snap.clone();
        }

        // Clears all three flags and results, so refreshAll runs only after all three new
        // callbacks have fired.
        snap.isLoaded = false;
        snap.isRefreshing = false;
        snap.isLocal = false;
        snap.currentConditionTime = 0L;
        snap.currentCondition = null;
        snap.hourlyForecastTime = 0L;
        snap.hourlyForecasts = null;
        snap.dailyForecastTime = 0L;
        snap.dailyForecast = null;

        // The current-location page announces the start of loading; refreshAll later sends
        // IndexHolder(2) at the end.
        if (isCurrentLocation()) {
            EventBusProvider.bus.onNext(new IndexHolder(1));
        }
        postUiState(UiState.Initial.INSTANCE);
        // Stops the previous cycle's requests so that late results cannot set flags in the freshly
        // reset snapshot.
        cancelRequests();
        Observable<LocationBean> locationSource;
        // Device-location path for the "-1" key; any other key is looked up through
        // requestLocation.
        if (isAutoLocateKey()) {
            // While the stored launcher count is 0 or 1, locating gets 8 seconds; after that, 6.
            long timeoutSec = AppSettings.store.prefs.getInt("KEY_MAIN_LAUNCHER_COUNT", 0) <= 1 ? 8L : 6L;
            Observable<LocationBean> located = LocationObservables.getCurrentLocation(context, timeoutSec, 4).observeOn(Schedulers.io());
            LocationUpdateAction action = new LocationUpdateAction(this);
            // Each located position goes through LocationUpdateAction, and singleOrError turns
            // zero or several results into an error for the error handler below.
            Observable<LocationBean> request = located.flatMap(new MultiInterfaceAdapter(5, action))
                    .singleOrError()
                    .toObservable();
            // The location is handed back to the main thread, where the success callback sets
            // LiveData.
            locationSource = request.observeOn(AndroidSchedulers.mainThread());
        } else {
            // A fixed-key page resolves its location by key, with the 10-second timeout from
            // requestLocation.
            Observable<LocationBean> located = requestLocation(getPagerKey());
            Scheduler io = Schedulers.io();
            Observable<LocationBean> request = TextFormatter.applySchedulers(io, "io()", io, located);
            locationSource = request.doOnNext(new MultiInterfaceAdapter(11, new Function1<LocationBean, Unit>() {
                @Override
                public Unit invoke(LocationBean bean) {
                    bean.getLatitude();
                    bean.getLongitude();
                    return Unit.INSTANCE;
                }
            }));
        }

        // Code 100 marks the location step; 101 is posted once the location is known and weather
        // loading starts.
        postUiState(new UiState.RequestingData(100));
        locateSubscription = locationSource.subscribe(
                new ConsumerAdapter(8, new Function1<LocationBean, Unit>() {
                    @Override
                    public Unit invoke(LocationBean it) {
                        // An auto-locate success saves the found key as the current-location key
                        // and publishes the location.
                        if (isAutoLocateKey()) {
                            Analytics.logEvent("new_locate_success");
                            AppSettings.saveLocationKey(it.getKey());
                            WeatherStore.currentLocationLive.postValue(it);
                        }
                        // If this page is the saved primary page, its location is also published
                        // as the primary location.
                        if (Intrinsics.areEqual(AppSettings.getSavedKey(), getPagerKey())) {
                            WeatherStore.primaryLocationLive.postValue(it);
                        }
                        CountryBean country = it.getCountry();
                        com.weather.nold.AppSettings.cachedKey = country != null ? country.getId() : null;
                        locationData.setValue(it);
                        String key = it.getKey();
                        // The three loads share the location key and run in parallel; their
                        // callbacks complete the cycle through the snapshot flags.
                        postUiState(new UiState.RequestingData(101));
                        loadCurrentCondition(key, false);
                        loadHourlyForecast(key, false);
                        loadDailyForecast(key, false);
                        return Unit.INSTANCE;
                    }
                }),
                new ActionAdapter(5, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        // A location failure ends the cycle here, since no load has been started.
                        // With no network, it posts the same state sequence as refreshAll.
                        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
                            postUiState(new UiState.RequestFailed(0));

                            if (isCurrentLocation()) {
                                EventBusProvider.bus.onNext(new IndexHolder(2));
                            }
                            Analytics.logEvent("check_request_network_no");
                            postUiState(new UiState.RequestDataCompleted(false));
                        } else {
                            // With a network, failure 1 means locating the device failed, and
                            // failure 2 means the key lookup failed.
                            if (isAutoLocateKey()) {
                                postUiState(new UiState.RequestFailed(1));
                            } else {
                                postUiState(new UiState.RequestFailed(2));
                            }

                            // This event and log fire only when the page key is "-1" and that key
                            // is also the current-location key.
                            if ((Intrinsics.areEqual(getPagerKey(), AppSettings.getCurrentLocationKey()) || isCurrentLocation())
                                    && Intrinsics.areEqual(getPagerKey(), "-1")) {
                                Analytics.logEvent("locate_main_failed");
                                EventBusProvider.bus.onNext(new IndexHolder(6));
                            }
                            postUiState(new UiState.RequestDataCompleted(false));
                        }
                        return Unit.INSTANCE;
                    }
                })
        );

        // The first tick comes one full cacheTimeout after this call, so each locate2 call
        // restarts the 10-minute countdown.
        long refreshInterval = cacheTimeout;
        if (refreshSubscription != null) {
            ViewUtils.dispose(refreshSubscription);
        }

        // Ticks every 600000 ms on the main thread.
        Observable<Long> tick = Observable.interval(
                refreshInterval,
                cacheTimeout,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
        );

        // Each tick runs ModelRefreshFunction on this model; errors go to IgnoreErrorFunction. The
        // handle is kept in refreshSubscription so the next locate2 or onCleared can stop it.
        refreshSubscription = tick.subscribe(
                new ObserverAdapter(11, new ModelRefreshFunction(this)),
                new MultiInterfaceAdapter(12, IgnoreErrorFunction.INSTANCE)
        );
    }
}
