/*
 * Emits device locations from the fused location provider and then completes. Without location
 * permission it completes at once; otherwise it registers a disposable, asks for the last known
 * fix and then a current fix, and each success callback that runs before disposal with a usable
 * fix emits it tagged GP_LOCATION and completes. Thrown exceptions are swallowed and request
 * failures become completion, so an unavailable fix ends the stream empty.
 */
package app.location2;

import android.content.Context;
import android.location.Location;

import app.callbacks.FunctionAdapter;
import app.callbacks.MultiInterfaceAdapter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class GPLocateObservable extends Observable<Location> {
    public final Context context;

    /**
     * Only ever set to false, by the constructor, so the 15 minute age limit always applies.
     */
    public final boolean allowStale;

    public final CancellationTokenSource cancellationToken = new CancellationTokenSource();

    /**
     * Kotlin lazy that creates the FusedLocationProviderClient through LocationServiceLazy on
     * first getValue and reuses it afterwards.
     */
    public final Lazy lastLocationProvider;

    /**
     * Set only when the subscriber disposes; both location callbacks test it and do nothing once
     * it is true.
     */
    public boolean hasEmitted;

    public GPLocateObservable(Context context) {
        this.context = context;
        this.allowStale = false;
        this.lastLocationProvider = LazyKt.lazy(
                new LocationServiceLazy(this));

    }

    public final void finishWith() {

    }

    @Override
    public final void subscribeActual(Observer<? super Location> emitter) {
        Lazy lazyClient = this.lastLocationProvider;
        Context appContext = this.context;
        // checkSelfPermission returns 0 for a granted permission, so this branch runs only when
        // neither fine nor coarse location is granted, and the observer completes with no item.
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            if (emitter != null) {
                emitter.onComplete();
            }
        } else {
            if (emitter != null) {
                // On dispose, MainThreadDisposable runs onDispose on the main thread, which raises
                // the flag the callbacks test.
                emitter.onSubscribe(new MainThreadDisposable() {
                    @Override
                    public final void onDispose() {
                        GPLocateObservable.this.hasEmitted = true;
                        GPLocateObservable.this.finishWith();
                    }
                });
            }
            // Any exception while asking for the last location is swallowed and the code goes on
            // to the current location request.
            try {
                Task lastLocation = ((FusedLocationProviderClient) lazyClient.getValue()).getLastLocation();
                final class LastLocationCallback extends Lambda implements Function1 {

                    LastLocationCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Location location = (Location) obj;
                        if (!hasEmitted) {
                            // a fix older than 15 minutes is only used when stale locations are allowed
                            if (location != null && (System.currentTimeMillis() - location.getTime() <= 900000L || allowStale)) {
                                // Reached for a fix 10 minutes old (600000 ms, within 900000); a
                                // 20 minute old fix (1200000 ms) or a null result emits nothing
                                // here.
                                finishWith();
                                if (emitter != null) {
                                    location.setProvider("GP_LOCATION");
                                    emitter.onNext(location);
                                }
                                if (emitter != null) {
                                    emitter.onComplete();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                LastLocationCallback lastLocationCallback = new LastLocationCallback();
                lastLocation.addOnSuccessListener(new FunctionAdapter(2, lastLocationCallback));
                // allowStale is false, so execution always continues to the current location
                // request while the last-location task is still pending.
                if (this.allowStale) {
                    return;
                }
            } catch (Exception ignored) {
            }
            try {
                // Requests a fresh fix with priority value 102 and the token from this
                // observable's cancellation source.
                Task currentLocation = ((FusedLocationProviderClient) lazyClient.getValue()).getCurrentLocation(102, this.cancellationToken.getToken());

                final class CurrentLocationCallback extends Lambda implements Function1 {

                    CurrentLocationCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        Location location = (Location) obj;
                        if (!GPLocateObservable.this.hasEmitted) {
                            finishWith();
                            if (emitter != null) {
                                // A null result makes setProvider throw inside this try, so
                                // nothing is emitted but the stream still completes below.
                                try {
                                    location.setProvider("GP_LOCATION");
                                    emitter.onNext(location);
                                } catch (Exception ignored) {
                                }
                            }
                            if (emitter != null) {
                                emitter.onComplete();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                CurrentLocationCallback currentLocationCallback = new CurrentLocationCallback();
                MultiInterfaceAdapter successAdapter = new MultiInterfaceAdapter(2, currentLocationCallback);
                // The failure listener completes the observer without an error, so a failed
                // request ends this source empty.
                currentLocation.addOnSuccessListener(successAdapter).addOnFailureListener(new LocationFailureHandler(this, emitter));

            } catch (Exception ignored) {
            }
        }
    }
}
