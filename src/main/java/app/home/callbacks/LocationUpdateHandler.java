/*
 * Handles a location update for one weather page. While the fragment is resumed and its
 * locationKey matches the app's current location key, the location is pushed into the shared
 * MainViewModel's selectedLocation. Separately, with more than one saved city, a pending
 * cachedLocale equal to this page's key is consumed and a fallback runnable is posted after one
 * second.
 */
package app.home.callbacks;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.main.MainViewModel;

import analytics.Analytics;
import app.core.WeatherStore;
import settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LocationUpdateHandler extends Lambda implements Function1 {
    public final WeatherFragment fragment;

    public LocationUpdateHandler(WeatherFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        int isLoaded;
        boolean areEqual;
        WeatherFragment weatherFragment = this.fragment;
        LocationBean loc = (LocationBean) obj;
        // A null location throws a NullPointerException before any state changes.
        Intrinsics.checkNotNullExpressionValue(loc, "it");
        KProperty<Object>[] kPropertyArr = WeatherFragment.bindingDelegates;
        // fragment lifecycle state 7 means resumed
        isLoaded = weatherFragment.isResumed() ? 1 : 0;
        if (isLoaded != 0) {
            String currentKey = AppSettings.getCurrentLocationKey();
            String str3 = weatherFragment.locationKey;
            // An unset locationKey throws UninitializedPropertyAccessException instead of being
            // compared as null.
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationKey");
                throw null;
            }
            areEqual = Intrinsics.areEqual(currentKey, str3);
            // Only the page for the currently selected location updates selectedLocation, so other
            // pages do not overwrite it.
            if (areEqual) {
                ((MainViewModel) weatherFragment.mainViewModel.getValue()).selectedLocation.setValue(loc);
            }
        }
        // With one city or none, the pending cachedLocale is left untouched.
        if (WeatherStore.getCityList().size() > 1) {
            String str4 = com.weather.nold.AppSettings.cachedLocale;
            if (str4 != null) {
                String locationKey = weatherFragment.locationKey;
                if (locationKey == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationKey");
                    throw null;
                }
                areEqual = Intrinsics.areEqual(str4, locationKey);
                if (areEqual) {
                    // Cleared before posting, so a later update for the same key does not post the
                    // runnable a second time.
                    com.weather.nold.AppSettings.cachedLocale = null;
                    Analytics.postDelayed(new LocationFallbackRunnable(weatherFragment, 0), 1000L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
