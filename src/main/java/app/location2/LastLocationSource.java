/*
 * A single shared instance that reads two floats from the preference store on every subscription;
 * nothing is cached between subscriptions.
 */
package app.location2;

import android.content.SharedPreferences;
import android.location.Location;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import prefs.PreferenceStore;

/**
 * Emits the last device position that {@link SaveLastLocation} remembered ("key_last_lat" /
 * "key_last_lon"), with the provider "LAST_LOCATION"; completes empty when none was stored yet.
 */
public final class LastLocationSource implements ObservableOnSubscribe<Location> {
    public static final LastLocationSource instance = new LastLocationSource();

    @Override
    public void subscribe(ObservableEmitter<Location> emitter) {
        SharedPreferences prefs = PreferenceStore.getInstance().prefs;
        // Both keys are needed. If only one was stored, nothing is emitted, and the 0f defaults
        // are never used.
        if (prefs.contains("key_last_lat") && prefs.contains("key_last_lon")) {
            Location location = new Location("LAST_LOCATION");
            location.setLatitude(prefs.getFloat("key_last_lat", 0f));
            location.setLongitude(prefs.getFloat("key_last_lon", 0f));
            // The time is set to the moment of reading, not the moment of storing, so the emitted
            // fix always carries the current time.
            location.setTime(System.currentTimeMillis());
            emitter.onNext(location);
        }
        // The source completes in both cases, so operators downstream see an empty stream when no
        // position is stored.
        emitter.onComplete();
    }
}
