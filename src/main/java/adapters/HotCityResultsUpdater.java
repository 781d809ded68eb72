package adapters;

import com.weather.nold.ui.search.SearchCityActivity;

import java.util.List;

import app.core.Resource;

/**
 * Puts hot-city results into their adapter, sorted by location name.
 */
public final class HotCityResultsUpdater extends kg.k_2 implements jg.l_2 {
    public final /* synthetic */ SearchCityActivity activity;

    public HotCityResultsUpdater(SearchCityActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // jg.l_2
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        TopCityAdapter topCityAdapter = this.activity.hotCityAdapter;
        List list = null;
        if (topCityAdapter == null) {
            kg.j_2.l("hotCityAdapter");
            throw null;
        }
        // With no data yet, the adapter is given a null list, not an empty one.
        List data = (List) resource.data;
        if (data != null) {
            // D0 returns a sorted list; the order is decided by LocationNameComparator.
            list = yf.p_2.D0((Iterable) data, new LocationNameComparator<>());
        }
        topCityAdapter.locations = list;
        topCityAdapter.D(list);
        return xf.l_2.a;
    }
}
