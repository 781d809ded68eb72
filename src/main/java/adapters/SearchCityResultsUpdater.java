/*
 * Callback that displays city search results and follows the same steps as
 * SearchCityResultsRefresher. The list goes to the search adapter, the loading view is hidden, and
 * the empty view is visible only for an empty list.
 */
package adapters;

import android.view.View;

import com.weather.nold.ui.search.SearchCityActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchCityResultsUpdater extends Lambda implements Function1 {
    public final /* synthetic */ SearchCityActivity activity;

    public SearchCityResultsUpdater(SearchCityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SearchCityActivity activity = this.activity;
        SearchCityAdapter searchCityAdapter = activity.getSearchAdapter();
        // Throws when the activity's search adapter has not been assigned yet, before any view is
        // touched.
        if (searchCityAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
            throw null;
        }
        // The cities field and submitList must be given the same list so that the stored list and the
        // displayed one agree.
        searchCityAdapter.setCities(list);
        searchCityAdapter.submitList(list);
        View view = activity.getBinding().loadingView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loadingView");
        // 8 is View.GONE; the loading indicator is removed on every call.
        view.setVisibility(8);
        View view2 = activity.getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.emptyView");
        // 0 is View.VISIBLE. For example, zero results show the empty view and five results hide
        // it. A null list is handed to the adapter, then throws NullPointerException on isEmpty.
        view2.setVisibility(list.isEmpty() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
