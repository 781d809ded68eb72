/*
 * No-argument callback that passes its captured CityBean to the activity's chooseCity and returns
 * Unit.
 */
package adapters;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.search.SearchCityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectCityAction extends Lambda implements Function0 {
    public final /* synthetic */ SearchCityActivity activity;
    /**
     * Fixed at construction, so every invoke chooses this same bean.
     */
    public final /* synthetic */ CityBean bean;

    public SelectCityAction(SearchCityActivity activity, CityBean cityBean) {
        super(0);
        this.activity = activity;
        this.bean = cityBean;
    }

    @Override // Function0
    public final Object invoke() {
        this.activity.chooseCity(this.bean);
        return Unit.INSTANCE;
    }
}
