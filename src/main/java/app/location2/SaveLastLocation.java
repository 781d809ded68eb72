/*
 * Side-effect step run on each emitted location: for any provider other than IP_LOCATION it writes
 * latitude and longitude to the shared preference store, and it always returns Unit.
 */
package app.location2;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import app.core.Resource;
import app.core.WeatherStore;

import com.weather.nold.api.current.CurrentConditionBean;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceStore;

public final class SaveLastLocation extends Lambda implements Function1 {

    public static final SaveLastLocation instance = new SaveLastLocation();

    public SaveLastLocation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // IP based locations are too coarse to be remembered
        if (!Intrinsics.areEqual(location.getProvider(), "IP_LOCATION")) {
            MutableLiveData<Resource<CurrentConditionBean>> currentConditionLive = WeatherStore.currentConditionLive;
            HashMap<String, PreferenceStore> preferences = PreferenceStore.instances;
            // Coordinates are narrowed from double to float, keeping about seven significant
            // digits, so 37.7749295 is stored as roughly 37.77493.
            PreferenceStore.putFloat(PreferenceStore.Companion.getInstance(), "key_last_lat", (float) location.getLatitude());
            PreferenceStore.putFloat(PreferenceStore.Companion.getInstance(), "key_last_lon", (float) location.getLongitude());
        }
        return Unit.INSTANCE;
    }
}
