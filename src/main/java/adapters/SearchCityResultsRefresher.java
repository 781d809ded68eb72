package adapters;

import android.view.View;

import com.weather.nold.ui.search.SearchCityActivity;

import java.util.List;

/**
 * Same update as SearchCityResultsUpdater: puts the results into the adapter and sets the loading
 * and empty views.
 */
public final class SearchCityResultsRefresher extends kg.k_2 implements jg.l_2 {
    public final /* synthetic */ SearchCityActivity activity;

    public SearchCityResultsRefresher(SearchCityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SearchCityActivity activity = this.activity;
        SearchCityAdapter searchCityAdapter = activity.searchAdapter;
        if (searchCityAdapter == null) {
            kg.j_2.l("searchAdapter");
            throw null;
        }
        // The cities field and D must be given the same list so that the stored list and the
        // displayed one agree.
        searchCityAdapter.cities = list;
        searchCityAdapter.D(list);
        View view = activity.getBinding().loadingView;
        kg.j_2.e(view, "binding.loadingView");
        view.setVisibility(8);
        View view2 = activity.getBinding().emptyView;
        kg.j_2.e(view2, "binding.emptyView");
        // The empty view is VISIBLE (0) only for an empty list and GONE (8) otherwise; the loading
        // view is always hidden.
        view2.setVisibility(list.isEmpty() ? 0 : 8);
        return xf.l_2.a;
    }
}
