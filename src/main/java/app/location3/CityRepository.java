/*
 * Manages the user's saved cities and city lookup. The ordered list of city keys lives in
 * WeatherStore, and full CityBean records go to LocationStore through a CitySaveTask on a new
 * thread. findCityByKey reads those records back reactively. searchCities queries
 * WeatherApiService by text, turns LocationBean results into CityBean lists, and retries in
 * English when a search in another language yields nothing.
 */
package app.location3;


import app.callbacks.ForecastAdapter;
import adapter.FunctionAdapter;
import com.weather.nold.api.WeatherApiService;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.api.locations.LocationBean;
import app.core.WeatherStore;
import app.location.FirstCitySelector;
import app.location.LocationStore;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class CityRepository {
    public final WeatherApiService apiService;
    public final LocationStore dao;

    public CityRepository(WeatherApiService apiService, LocationStore dao) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.apiService = apiService;
        this.dao = dao;
    }

    public final void addCity(CityBean cityModel, boolean fromSearch) {
        Intrinsics.checkNotNullParameter(cityModel, "cityModel");
        // Works on a mutable copy, so the stored list changes only through saveCityList. A key
        // already present returns early, with nothing saved or logged.
        List cityList = kotlin.collections.CollectionsKt.toMutableList((Collection) WeatherStore.getCityList());
        if (cityList.contains(cityModel.getKey())) {
            return;
        }
        cityList.add(cityModel.getKey());
        WeatherStore.saveCityList(cityList);
        Analytics.postDelayed(new CityAddedAction(cityModel, fromSearch), 80L);
        // A "-1" key stays in the key list but is never written to LocationStore.
        if (Intrinsics.areEqual(cityModel.getKey(), "-1")) {
            return;
        }
        // The record is written on a separate thread, and that write starts only after the key
        // list has been saved.
        new Thread(new CitySaveTask(this, cityModel)).start();
    }

    public final void addCityToTop(CityBean cityModel) {
        List cityList = kotlin.collections.CollectionsKt.toMutableList((Collection) WeatherStore.getCityList());
        if (cityList.contains(cityModel.getKey())) {
            return;
        }
        // Both branches put the key first. Unlike addCity, this path posts no analytics action.
        if (cityList.size() <= 0) {
            cityList.add(cityModel.getKey());
        } else {
            cityList.add(0, cityModel.getKey());
        }
        WeatherStore.saveCityList(cityList);
        if (Intrinsics.areEqual(cityModel.getKey(), "-1")) {
            return;
        }
        new Thread(new CitySaveTask(this, cityModel)).start();
    }

    public final Observable<CityBean> findCityByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        LocationStore dao = this.dao;
        dao.getClass();
        io.reactivex.Flowable queryLocation = dao.queryLocation(key);
        ArrayList list = new ArrayList<>();
        queryLocation.getClass();
        // first(list) takes the query's first emission, or the empty list if the query completes
        // without one. NonEmptyFilter then gates that list, and FirstCitySelector turns it into a
        // single CityBean.
        Observable ofType = queryLocation.first(list).toObservable().filter(NonEmptyFilter.INSTANCE).map(new FunctionAdapter(0, FirstCitySelector.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(ofType, "queryCitiesByLocationKey\u2026p { models -> models[0] }");
        return ofType;
    }

    public final Observable<List<CityBean>> searchCities(String q) {
        if (q != null) {
            // Trims characters at or below ' ' from both ends. i2 moves forward until a non-blank
            // character is found, then i switches to 1 and length moves backward. For "  ab " this
            // ends with i2 = 2 and length = 3, which gives "ab". Only the blankness check uses the
            // trimmed text; the untrimmed q is what gets sent.
            int i = 0;
            int length = q.length() - 1;
            int i2 = 0;
            while (i2 <= length) {
                boolean isWhitespace = q.charAt(i == 0 ? i2 : length) <= ' ';
                if (i == 0) {
                    if (isWhitespace) {
                        i2++;
                    } else {
                        i = 1;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            if (!Intrinsics.areEqual(q.subSequence(i2, length + 1).toString(), "")) {
                String language = Locale.getDefault().getLanguage();
                Locale ENGLISH = Locale.ENGLISH;
                // With an English device language a single request is made, and any error from it
                // reaches the subscriber.
                if (Intrinsics.areEqual(ENGLISH.getLanguage(), language)) {
                    Intrinsics.checkNotNullExpressionValue(language, "lang");
                    Observable map = this.apiService.requestSearchByKey(q, language, false).map(new ForecastAdapter(0, LocationToCityMapper.INSTANCE));
                    Intrinsics.checkNotNullExpressionValue(map, "apiService.requestSearch\u2026          }\n            }");
                    return map;
                }
                Intrinsics.checkNotNullExpressionValue(language, "lang");
                WeatherApiService weatherApiService = this.apiService;
                // Errors and empty results in the device language both become an empty stream, so
                // switchIfEmpty falls back to an English search. Errors from that fallback still
                // propagate.
                Observable<List<LocationBean>> filter = weatherApiService.requestSearchByKey(q, language, false).onErrorResumeNext(Observable.empty()).filter(NonEmptyFilter.INSTANCE);
                String language2 = ENGLISH.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language2, "ENGLISH.language");
                Observable map2 = filter.switchIfEmpty(this.apiService.requestSearchByKey(q, language2, false)).map(new FunctionAdapter(2, LocationListToCityMapper.INSTANCE));
                Intrinsics.checkNotNullExpressionValue(map2, "apiService.requestSearch\u2026      }\n                }");
                return map2;
            }
        }
        // Null or blank input gets an empty Observable, and no request is made.
        Observable<List<CityBean>> empty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }
}
