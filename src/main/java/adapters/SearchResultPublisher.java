/*
 * Passes each Resource straight into SearchViewModel.resultsLiveData with setValue, which LiveData
 * accepts only on the main thread, so this must be invoked there.
 */
package adapters;

import com.weather.nold.ui.search.SearchViewModel;

import app.core.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultPublisher extends Lambda implements Function1 {
    public final SearchViewModel viewModel;

    public SearchResultPublisher(SearchViewModel searchViewModel) {
        super(1);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.resultsLiveData.setValue((Resource) obj);
        return Unit.INSTANCE;
    }
}
