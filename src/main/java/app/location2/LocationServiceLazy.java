/*
 * Factory for the lazy client in GPLocateObservable: on first access it creates a
 * FusedLocationProviderClient from the owner's context, and the lazy keeps that instance for later
 * accesses.
 */
package app.location2;

import android.content.Context;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationServiceLazy extends Lambda implements Function0 {
    public final GPLocateObservable owner;

    public LocationServiceLazy(GPLocateObservable owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Context context = this.owner.context;
        // reading the field makes sure the location API class is initialized
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
