/*
 * Maps a search key straight to CityRepository.searchCities, with no blank check or API call. Each
 * emitted list passes only while the key still equals SearchViewModel.query, checked by
 * CityQueryFilter inside a TestPredicateAdapter, and the stream then goes through
 * UiHelpers.applyComposeTransform.
 */
package adapters;

import com.weather.nold.ui.search.SearchViewModel;

import app.ads.UiHelpers;
import app.callbacks.TestPredicateAdapter;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.location3.CityRepository;

public final class CityKeySearch extends Lambda implements Function1 {
    public final SearchViewModel viewModel;

    public CityKeySearch(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        SearchViewModel searchViewModel = this.viewModel;
        CityRepository cityRepository = searchViewModel.locateRepository;
        Observable apply = cityRepository.searchCities(str);
        CityQueryFilter cityQueryFilter = new CityQueryFilter(str, searchViewModel);
        return UiHelpers.applyComposeTransform(apply.filter(new TestPredicateAdapter(1, cityQueryFilter)));
    }
}
