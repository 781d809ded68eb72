/*
 * Turns a typed search key into an Observable of city lists. A key that trims to nothing gives an
 * empty stream. Otherwise API autocomplete runs in the device language, and an empty result falls
 * through switchIfEmpty to English autocomplete (non-English devices only) and then to
 * CityRepository.searchCities. Each list is kept only while the key still equals
 * SearchViewModel.query, checked by CityListQueryFilter, before UiHelpers.applyComposeTransform.
 */
package adapters;

import com.weather.nold.api.WeatherApiService;
import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.search.SearchViewModel;

import java.util.List;
import java.util.Locale;

import app.ads.UiHelpers;
import app.callbacks.ActionAdapter;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.location3.CityRepository;
import app.location3.ListFilters;
import io.reactivex.functions.Predicate;

public final class CityAutocompleteLookup extends Lambda implements Function1 {
    public final SearchViewModel viewModel;

    public CityAutocompleteLookup(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable<List<CityBean>> cities;
        String string = (String) obj;
        Intrinsics.checkNotNullParameter(string, "key");
        SearchViewModel searchViewModel = this.viewModel;
        CityRepository cityRepository = searchViewModel.locateRepository;
        // Throws NullPointerException here if the view model holds no repository.
        cityRepository.getClass();
        // trim leading and trailing whitespace to see whether the key is blank
        int length = string.length() - 1;
        boolean startFound = false;
        int i = 0;
        while (i <= length) {
            // Chars up to code 32 count as whitespace, as in String.trim: "  ab " ends with i = 2
            // and length = 3, giving "ab", while "   " ends with i = 3 and an empty string.
            boolean isWhitespace = Intrinsics.compare(string.charAt(!startFound ? i : length), 32) <= 0;
            if (!startFound) {
                if (isWhitespace) {
                    i++;
                } else {
                    startFound = true;
                }
            } else if (!isWhitespace) {
                break;
            } else {
                length--;
            }
        }
        if (Intrinsics.areEqual(string.subSequence(i, length + 1).toString(), "")) {
            cities = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(cities, "empty()");
        } else {
            String language = Locale.getDefault().getLanguage();
            Locale locale = Locale.ENGLISH;
            boolean isEnglish = Intrinsics.areEqual(locale.getLanguage(), language);
            // Lists this predicate rejects leave a source empty, which is what triggers
            // switchIfEmpty.
            Predicate<List<?>> dialogShower = ListFilters.NOT_EMPTY;
            WeatherApiService weatherApiService = cityRepository.apiService;
            // On this branch an API error is not caught, so it ends the stream without reaching
            // the repository.
            if (isEnglish) {
                Intrinsics.checkNotNullExpressionValue(language, "lang");
                cities = weatherApiService.requestAutocompleteCitys(string, language).filter(dialogShower)
                        .switchIfEmpty(cityRepository.searchCities(string));
                Intrinsics.checkNotNullExpressionValue(cities, "{\n            apiService\u2026CityByKey(key))\n        }");
            } else {
                Intrinsics.checkNotNullExpressionValue(language, "lang");
                // Retried once, then an error becomes an empty stream and falls back like an empty
                // result.
                Observable<List<CityBean>> localized = weatherApiService.requestAutocompleteCitys(string, language).retry(1L)
                        .onErrorResumeNext(Observable.empty()).filter(dialogShower);
                String englishLanguage = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(englishLanguage, "ENGLISH.language");
                cities = localized.switchIfEmpty(weatherApiService.requestAutocompleteCitys(string, englishLanguage).filter(dialogShower))
                        .switchIfEmpty(cityRepository.searchCities(string));
                Intrinsics.checkNotNullExpressionValue(cities, "{\n            apiService\u2026CityByKey(key))\n        }");
            }
        }
        // Compares the captured key with the query as each list arrives, dropping results for an
        // outdated key.
        CityListQueryFilter cityListQueryFilter = new CityListQueryFilter(string, searchViewModel);
        return UiHelpers.applyComposeTransform(cities.filter(new ActionAdapter(1, cityListQueryFilter)));
    }
}
