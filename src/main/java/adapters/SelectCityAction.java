package adapters;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.search.SearchCityActivity;

/**
 * Callback with no arguments that finishes the search activity with the chosen city.
 */
public final class SelectCityAction extends kg.k_2 implements jg.a_2 {
    public final /* synthetic */ SearchCityActivity activity;
    public final /* synthetic */ CityBean bean;

    public SelectCityAction(SearchCityActivity activity, CityBean cityBean) {
        // The 0 passed to super is the arity of this callback.
        super(0);
        this.activity = activity;
        this.bean = cityBean;
    }

    @Override // jg.a_2
    public final Object c() {
        SearchCityActivity.finishWithCity(this.activity, this.bean);
        return xf.l_2.a;
    }
}
