/*
 * Assembles the location stream callers subscribe to: LocationPermissionSource first, then the
 * fused provider and LocationObservable racing, then LastLocationSource, then optionally an IP
 * lookup, with timeouts at each step and every error turned into an empty completion; the single
 * result is saved unless it came from the IP lookup.
 */
package app.location2;

import android.content.Context;
import android.location.Location;


import app.callbacks.FunctionAdapter;
import app.callbacks.LocationAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


public final class LocationObservables {

    public static Observable getCurrentLocation(Context context, long timeout, int flags) {
        // bit 2 selects the default timeout, bit 4 enables the IP lookup fallback
        if ((flags & 2) != 0) {
            timeout = 10L;
        }
        int useIpFallback = (flags & 4) != 0 ? 1 : 0;

        Context applicationContext = context.getApplicationContext();
        // Each later source is subscribed only when the chain before it completes without an item,
        // through switchIfEmpty.
        Object createObj = Observable.create(new LocationPermissionSource(applicationContext));
        Observable<Location> location = (Observable) createObj;
        GPLocateObservable gpObservable = new GPLocateObservable(applicationContext);
        Object navAfterTimeout = timeout > 0L
                ? gpObservable.timeout(timeout, TimeUnit.SECONDS)
                : gpObservable;
        // A timeout becomes an empty completion, so one slow source cannot end the merge with an
        // error; take(1) keeps whichever emits first and disposes the other.
        Object gpLocation = ((Observable) navAfterTimeout)
                .onErrorResumeNext(Observable.empty());
        LocationObservable rxSDKLocate = new LocationObservable(applicationContext);
        Object navAfterTimeout2 = timeout > 0L
                ? rxSDKLocate.timeout(timeout, TimeUnit.SECONDS)
                : rxSDKLocate;
        Object rxLocation = ((Observable) navAfterTimeout2)
                .onErrorResumeNext(Observable.empty());
        Object primaryLocation = location.switchIfEmpty(Observable.merge
                ((Observable) gpLocation, (Observable) rxLocation).take(1L))
                .onErrorResumeNext(Observable.empty())
                .switchIfEmpty(Observable.create(LastLocationSource.instance))
                .subscribeOn(AndroidSchedulers.mainThread());
        if (useIpFallback != 0) {
            // The IP request runs only after the chain above completes empty, and is cut off after
            // 3 seconds.
            Object afterIpSetup = ((Observable) primaryLocation).observeOn(Schedulers.io());
            Object ipLocation = IpLocationService.api.requestLocation()
                    .map(new FunctionAdapter(1,
                            LocationInfoToLocation.instance));
            Object ipLocation2 = ((Observable) ipLocation)
                    .timeout(3L, TimeUnit.SECONDS)
                    .onErrorResumeNext(Observable.empty());
            primaryLocation = ((Observable) afterIpSetup)
                    .switchIfEmpty((Observable) ipLocation2);
        }
        // Example: flags 6 with timeout 0 gives each device source a 10 second limit and the whole
        // chain 14 seconds; with neither flag bit and timeout 0 the device sources have no limit
        // and the whole chain gets 4 seconds.
        Object finalLocation = ((Observable) primaryLocation).take(1L)
                .timeout(timeout + 4, TimeUnit.SECONDS)
                .doOnError(new LocationAdapter(1, TimeoutLogger.instance))
                .onErrorResumeNext(Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new FunctionAdapter(3, SaveLastLocation.instance));
        return ((Observable<Location>) finalLocation);
    }

    /**
     * The form the workers use: the default 10 second timeout and the IP lookup fallback (flags 6,
     * as the screens pass).
     */
    public static Observable<Location> getCurrentLocation(Context context) {
        return getCurrentLocation(context, 0L, 6);
    }
}
