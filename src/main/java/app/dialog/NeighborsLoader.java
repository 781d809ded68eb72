/*
 * Maps a location key to an Observable of Resource holding neighbouring locations. A cached list
 * for the key and the device language is emitted at once when it is non-empty. Otherwise the API
 * is asked in the device language, with English as the fallback on error. Null lists are dropped,
 * each list is handed to a LocationListSaver for the same cache key, and the result is wrapped as
 * a Resource. If nothing is emitted, a Resource with code 2 is sent instead.
 */
package app.dialog;


import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.home.HotLocationViewModel;

import java.util.List;
import java.util.Locale;

import app.callbacks.ForecastAdapter;
import app.callbacks.LocationAdapter;
import app.core.Resource;
import app.location3.LocationListSaver;
import app.location3.ListResultWrapperAlt;
import app.location3.WeatherRepository;
import app.location3.ListFilters;
import app.util.ListPreferences;

public final class NeighborsLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final HotLocationViewModel viewModel;

    public NeighborsLoader(HotLocationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        String locationKey = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationKey, "it");
        WeatherRepository repository = this.viewModel.apiRepository;
        String localeCode = Locale.getDefault().getLanguage();
        String enCode = Locale.ENGLISH.getLanguage();
        // No separator sits between key and language; for example, key "123" under a German locale
        // gives "Neighbors_123de". Changing the device language therefore misses the cache.
        String cacheKey = "Neighbors_" + locationKey + localeCode;
        List cacheData = ListPreferences.loadList(LocationBean[].class, cacheKey);
        // a non-empty cached list is served directly; otherwise request it, retrying in English
        if (cacheData != null && !cacheData.isEmpty()) {
            return io.reactivex.Observable.just(new Resource(1, cacheData, null));
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localeCode, "language");
        io.reactivex.Observable<List<LocationBean>> localeObservable = repository.apiService.requestNeighbors(locationKey, localeCode, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enCode, "retryLanguage");
        // Only an error from the first request switches to the English one, and an error there
        // propagates. If the device language is already English, the same request is simply
        // repeated.
        return localeObservable.onErrorResumeNext(repository.apiService.requestNeighbors(locationKey, enCode, false))
                .filter(ListFilters.NON_NULL)
                .doOnNext(new ForecastAdapter(1, new LocationListSaver(cacheKey)))
                .map(new LocationAdapter(0, ListResultWrapperAlt.INSTANCE))
                .defaultIfEmpty(new Resource(2, null, null));
    }
}
