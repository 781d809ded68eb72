/*
 * Backs a map screen for picking a place: it turns coordinates into a display name, works out
 * where the map should start, resolves a custom point to a location and stores a chosen location.
 * Each job reports through its own LiveData as Resource values, posting loading before the
 * asynchronous work in reverseGeocode, saveCustomLocation and the device-location branch of
 * searchLocation. Reverse-geocode and save requests are kept in single disposables, so a new call,
 * or CancelToastAction for the save, can stop the previous one. Start-position lookups share a
 * composite instead. onCleared ends all of them.
 */
package com.weather.nold.ui.search;

import android.annotation.SuppressLint;
import android.app.Application;
import android.location.Address;
import android.location.Location;

import app.callbacks.ActionAdapter;
import callbacks.ErrorAdapter;
import app.callbacks.LocationAdapter;
import app.callbacks.MultiInterfaceAdapter;
import callbacks.RequestManagerAdapter;
import callbacks.ResultAdapter;
import app.core.Resource;
import app.core.WeatherStore;
import app.location2.LocationObservables;
import app.location3.CityRepository;
import app.location3.WeatherRepository;

import textformat.TextFormatter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.GeoPositionBean;
import com.weather.nold.api.locations.LocationBean;

import adapters.GoogleReverseGeocodeSubscriber;
import adapters.ReverseGeocodeSubscriber;

import utils.DrawableUtils;
import utils.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class SearchMapViewModel extends AndroidViewModel {
    public final CityRepository locateRepository;
    public final WeatherRepository weatherApiRepository;
    public final MutableLiveData<Resource<String>> nameResult;
    public final MutableLiveData<Resource<Pair<Double, Double>>> coordinatesResult;
    public final MutableLiveData<Resource<LocationBean>> saveResult;
    public final CompositeDisposable disposables;

    /**
     * Kept apart from disposables so each reverseGeocode call can cancel the previous lookup,
     * leaving only the newest name request able to post to nameResult.
     */
    public Disposable locationDisposable;
    /**
     * The current custom-location save. Each saveCustomLocation call replaces it, and
     * CancelToastAction also disposes it.
     */
    public Disposable saveDisposable;

    public SearchMapViewModel(Application application, CityRepository locateRepository, WeatherRepository weatherApiRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(locateRepository, "locateRepository");
        Intrinsics.checkNotNullParameter(weatherApiRepository, "weatherApiRepository");
        this.locateRepository = locateRepository;
        this.weatherApiRepository = weatherApiRepository;
        this.nameResult = new MutableLiveData();
        this.saveResult = new MutableLiveData();
        this.coordinatesResult = new MutableLiveData();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Joins locality, sub-locality, thoroughfare and feature name with spaces. Null or empty parts
     * are skipped, as is any part equal to one already taken, so the first occurrence keeps its
     * place. For example, Springfield, Springfield, Main St and 12 give "Springfield Main St 12",
     * and an address with none of them gives an empty string.
     */
    public static String buildAddressName(Address address) {
        ArrayList nameParts = new ArrayList();
        String locality = address.getLocality();
        if (!(locality == null || locality.length() == 0)) {
            nameParts.add(address.getLocality());
        }
        String subLocality = address.getSubLocality();
        if (!(subLocality == null || subLocality.length() == 0) && !nameParts.contains(address.getSubLocality())) {
            nameParts.add(address.getSubLocality());
        }
        String thoroughfare = address.getThoroughfare();
        if (!(thoroughfare == null || thoroughfare.length() == 0) && !nameParts.contains(address.getThoroughfare())) {
            nameParts.add(address.getThoroughfare());
        }
        String featureName = address.getFeatureName();
        if (!(featureName == null || featureName.length() == 0) && !nameParts.contains(address.getFeatureName())) {
            nameParts.add(address.getFeatureName());
        }
        // A limit of -1 means no part is ever cut off, so the ellipsis argument never appears.
        return CollectionsKt.joinToString(nameParts, " ", "", "", -1, "...", null);
    }

    /**
     * Ends the name lookup, the save and every start-position lookup, so none of them writes to
     * LiveData after the view model is gone.
     */
    @Override
    public final void onCleared() {
        ViewUtils.dispose(this.saveDisposable);
        Disposable disposable = this.locationDisposable;
        if (disposable != null) {
            ViewUtils.dispose(disposable);
        }
        this.disposables.dispose();
    }

    @SuppressLint("CheckResult")
    public final void reverseGeocode(final double latitude, final double longitude) {
        // Resource status: 1 success, 2 error, 3 loading
        this.nameResult.setValue(new Resource(3, null, null));
        // Cancelling the previous lookup first keeps a slow earlier answer from overwriting the
        // name for the newer point.
        Disposable disposable = this.locationDisposable;
        if (disposable != null) {
            ViewUtils.dispose(disposable);
        }

        // the second geocoder is only used when the first one fails
        Observable<Resource<String>> apiObservable = Observable.create(new ReverseGeocodeSubscriber(this, latitude, longitude));
        Observable<Resource<String>> googleObservable = Observable.create(new GoogleReverseGeocodeSubscriber(latitude, longitude));
        Observable<Resource<String>> combinedObservable = apiObservable.onErrorResumeNext(googleObservable);

        Observable<Resource<String>> ioObservable = TextFormatter.applySchedulers(Schedulers.io(),
                "io()", Schedulers.io(), combinedObservable);

        // The handle is stored rather than added to disposables, which lets the next call or
        // onCleared dispose just this request.
        this.locationDisposable = ioObservable.subscribe(new ResultAdapter(15, new Function1() {
            public Object invoke(Object o) {
                nameResult.setValue((Resource) o);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Picks where the map should start and posts it to coordinatesResult, trying these sources in
     * order: an explicit location key, the device's current position when permission is granted, a
     * fixed default when no current key is saved, and the saved current key unless it is "-1", in
     * which case an error is posted. Any cached WeatherStore coordinates are posted as success
     * first, and a later branch may replace them. For example, with a null key, no permission and
     * saved key "abc", the repository lookup for "abc" decides the result.
     */
    public final void searchLocation(String locationKey) {
        Pair<Double, Double> cachedCoordinates = WeatherStore.coordinates;
        MutableLiveData<Resource<Pair<Double, Double>>> coordinatesLiveData = this.coordinatesResult;
        if (cachedCoordinates != null) {
            coordinatesLiveData.setValue(new Resource(1, cachedCoordinates, null));
        }

        WeatherRepository repository = this.weatherApiRepository;
        final CompositeDisposable compositeDisposables = this.disposables;
        if (locationKey != null) {
            Observable<LocationBean> locationObservable = repository.getLocationByKey(locationKey);
            Observable<LocationBean> ioObservable = TextFormatter.applySchedulers(Schedulers.io(),
                    "io()", Schedulers.io(), locationObservable);
            ActionAdapter successAdapter = new ActionAdapter(9, new Function1() {
                public Object invoke(Object o) {
                    GeoPositionBean geoPosition = ((LocationBean) o).getGeoPosition();
                    // A location without a geo position posts nothing, so observers keep whatever
                    // value was there, possibly the cached coordinates.
                    if (geoPosition != null) {
                        MutableLiveData<Resource<Pair<Double, Double>>> liveData = coordinatesResult;
                        Pair<Double, Double> sunEvent = new Pair(geoPosition.getLatitude(), geoPosition.getLongitude());
                        liveData.setValue(new Resource(1, sunEvent, null));
                    }
                    return Unit.INSTANCE;
                }
            });

            RequestManagerAdapter errorAdapter = new RequestManagerAdapter(10, new Function1() {
                public Object invoke(Object o) {
                    coordinatesResult.setValue(new Resource(2, null, null));
                    return Unit.INSTANCE;
                }
            });

            // Lookups go into the shared composite, so a later searchLocation call does not cancel
            // an earlier one, and all of them end in onCleared.
            compositeDisposables.add(ioObservable.subscribe(successAdapter, errorAdapter));
        } else if (DrawableUtils.hasLocationPermission(getApplication())) {
            // Loading replaces any cached success posted above until the device position arrives.
            coordinatesLiveData.setValue(new Resource(3, null, null));
            // singleOrError turns anything other than exactly one location into an error.
            // Observing on the main thread lets the callbacks call setValue, which LiveData allows
            // only there.
            Observable<Location> locationObservable = LocationObservables.getCurrentLocation(getApplication(), 0L, 6)
                    .singleOrError().toObservable().observeOn(AndroidSchedulers.mainThread());
            LocationAdapter locationSuccessAdapter = new LocationAdapter(9, new Function1() {
                public Object invoke(Object o) {
                    MutableLiveData<Resource<Pair<Double, Double>>> liveData = coordinatesResult;
                    Pair<Double, Double> sunEvent = new Pair(((Location) o).getLatitude(), ((Location) o).getLongitude());
                    liveData.setValue(new Resource(1, sunEvent, null));
                    return Unit.INSTANCE;
                }
            });

            ResultAdapter locationErrorAdapter = new ResultAdapter(16, new Function1() {
                public Object invoke(Object o) {
                    MutableLiveData<Resource<Pair<Double, Double>>> liveData = coordinatesResult;
                    liveData.setValue(new Resource(2, null, null));
                    return Unit.INSTANCE;
                }
            });
            compositeDisposables.add(locationObservable.subscribe(locationSuccessAdapter, locationErrorAdapter));
        } else if (AppSettings.getCurrentLocationKey() == null) {
            // no location available: use fixed default coordinates
            Pair<Double, Double> sunEvent = new Pair(40.6643, -73.9385);
            coordinatesLiveData.setValue(new Resource(1, sunEvent, null));
        } else if (!Intrinsics.areEqual(AppSettings.getCurrentLocationKey(), "-1")) {
            String currentKey = AppSettings.getCurrentLocationKey();
            // The key is read again after the null check above, and checkNotNull throws if it has
            // since become null.
            Intrinsics.checkNotNull(currentKey);
            Observable<LocationBean> locationObservable2 = repository.getLocationByKey(currentKey);
            Observable<LocationBean> ioObservable2 = TextFormatter.applySchedulers(Schedulers.io(),
                    "io()", Schedulers.io(), locationObservable2);

            MultiInterfaceAdapter keySuccessAdapter = new MultiInterfaceAdapter(18, new Function1() {
                public Object invoke(Object o) {
                    GeoPositionBean geoPosition = ((LocationBean) o).getGeoPosition();
                    // As with the explicit key, a missing geo position leaves coordinatesResult
                    // unchanged.
                    if (geoPosition != null) {
                        MutableLiveData<Resource<Pair<Double, Double>>> liveData = coordinatesResult;
                        Pair<Double, Double> sunEvent = new Pair(geoPosition.getLatitude(), geoPosition.getLongitude());
                        liveData.setValue(new Resource(1, sunEvent, null));
                    }
                    return Unit.INSTANCE;
                }
            });
            ErrorAdapter keyErrorAdapter = new ErrorAdapter(16, new Function1() {
                public Object invoke(Object o) {
                    coordinatesResult.setValue(new Resource(2, null, null));
                    return Unit.INSTANCE;
                }
            });
            compositeDisposables.add(ioObservable2.subscribe(keySuccessAdapter, keyErrorAdapter));
        } else {
            // Reached only when the saved current key is "-1", which yields no coordinates, so an
            // error is posted.
            coordinatesLiveData.setValue(new Resource(2, null, null));
        }
    }

    /**
     * Resolves the point to a location through the repository's position search, passing rename
     * along, and posts the resulting LocationBean to saveResult. A second call first disposes the
     * unfinished save, so only the last point's result is posted.
     */
    public final void saveCustomLocation(float latitude, float longitude, String rename) {
        Intrinsics.checkNotNullParameter(rename, "rename");
        ViewUtils.dispose(this.saveDisposable);
        this.saveResult.setValue(new Resource(3, null, null));

        Observable locationsObservable = WeatherRepository.searchLocationsByPosition(this.weatherApiRepository,
                latitude, longitude, true, false, rename, 8);
        Observable ioObservable = TextFormatter.applySchedulers(Schedulers.io(),
                "io()", Schedulers.io(), locationsObservable);

        MultiInterfaceAdapter successAction = new MultiInterfaceAdapter(17, new Function1() {
            public Object invoke(Object o) {
                LocationBean locationBean = (LocationBean) o;
                // Throws on a null emission rather than posting a null success.
                Intrinsics.checkNotNullExpressionValue(locationBean, "it");
                saveResult.setValue(new Resource(1, locationBean, null));
                return Unit.INSTANCE;
            }
        });

        ErrorAdapter errorAction = new ErrorAdapter(15, new Function1() {
            public Object invoke(Object o) {
                saveResult.setValue(new Resource(2, null, null));
                return Unit.INSTANCE;
            }
        });

        this.saveDisposable = ioObservable.subscribe(successAction, errorAction);
    }

    /**
     * Stores a chosen location. A city whose key is not yet in the WeatherStore list is recorded
     * in cachedLocale and added through the repository. A city already listed just becomes the
     * current location, and also becomes the default when no default key exists yet.
     */
    public final void saveLocation(LocationBean locationBean) {
        CityBean cityBean = new CityBean(locationBean);

        if (!WeatherStore.getCityList().contains(cityBean.getKey())) {
            com.weather.nold.AppSettings.cachedLocale = cityBean.getKey();
            this.locateRepository.addCity(cityBean, true);
        } else {
            if (AppSettings.getDefaultKey() == null) {
                AppSettings.setDefaultCityKey(locationBean.getKey());
            }
            AppSettings.setCurrentLocationKey(locationBean.getKey());
        }
    }
}
