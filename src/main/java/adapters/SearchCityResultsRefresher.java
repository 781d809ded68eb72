/*
 * One-argument callback that shows city search results. It gives the list to the search adapter,
 * hides the loading view and shows the empty view only when the list has no items.
 */
package adapters;

import android.view.View;

import com.weather.nold.ui.search.SearchCityActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchCityResultsRefresher extends Lambda implements Function1 {
    public final /* synthetic */ SearchCityActivity activity;

    public SearchCityResultsRefresher(SearchCityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SearchCityActivity activity = this.activity;
        SearchCityAdapter searchCityAdapter = activity.getSearchAdapter();
        // A null adapter means the activity's property was read before it was assigned; this
        // throws.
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
        // 8 is View.GONE, so the loading view is hidden for every result, empty or not.
        view.setVisibility(8);
        View view2 = activity.getBinding().emptyView;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.emptyView");
        // 0 is View.VISIBLE. An empty list shows emptyView; a list of three cities hides it. A
        // null list reaches the adapter first and then throws NullPointerException here.
        view2.setVisibility(list.isEmpty() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
