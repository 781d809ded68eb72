/*
 * A gate source that never emits a location. It checks the permission first and then whether
 * location services are on, and it ends either with an error naming the first check that failed or
 * with plain completion.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import permissions.PermissionUtils;

/**
 * The first step of {@link LocationObservables#getCurrentLocation}: completes empty when the device
 * may be asked for a fix (location permission granted and location services on), so the Play
 * Services and platform sources run next; otherwise it fails, which skips those sources and goes
 * straight to the remembered location and the IP lookup.
 */
public final class LocationPermissionSource implements ObservableOnSubscribe<Location> {
    public final Context context;

    public LocationPermissionSource(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Location> emitter) {
        if (!PermissionUtils.hasLocationPermission(context)) {
            // tryOnError, unlike onError, does not send the error to the global RxJava error
            // handler when the subscriber has already disposed.
            emitter.tryOnError(new SecurityException("no location permission"));
        } else if (!PermissionUtils.isLocationServiceEnabled(context)) {
            emitter.tryOnError(new IllegalStateException("location services are off"));
        } else {
            // Completing with no item is the success signal here; the sources chained after this
            // gate run only on completion.
            emitter.onComplete();
        }
    }
}
