/*
 * Reacts to each daily-forecast update by taking the air-and-pollen list out of the resource,
 * storing it on the AllergyHolder and giving the allergy adapter only the grass, mold, tree and
 * ragweed entries. AllergyHolder.observeData registers it through ObserverWrapper, so it runs
 * whenever the daily items LiveData emits.
 */
package app.home.holder;

import com.weather.nold.api.forecast.AirAndPollenBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.Resource;

import kotlin.Unit;

public final class AirPollenUpdater extends Lambda implements Function1 {
    public final AllergyHolder holder;

    public AirPollenUpdater(AllergyHolder allergyHolder) {
        super(1);
        this.holder = allergyHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The resource may carry no data yet; a null bean yields a null list instead of failing.
        DailyForecastItemBean dailyForecastItemBean = (DailyForecastItemBean) ((Resource) obj).data;
        List<AirAndPollenBean> airAndPollen = dailyForecastItemBean != null ? dailyForecastItemBean.getAirAndPollen() : null;
        AllergyHolder allergyHolder = this.holder;
        // The unfiltered list, or null, is stored before filtering, so the holder keeps the latest
        // raw data.
        allergyHolder.airAndPollen = airAndPollen;
        // With a null list the adapter is left untouched and keeps whatever it showed before.
        if (airAndPollen != null) {
            Iterable<AirAndPollenBean> iterable = airAndPollen;
            List<AirAndPollenBean> arrayList = new ArrayList<>();
            // Only the four pollen categories are shown on the card
            for (AirAndPollenBean airAndPollenBean : iterable) {
                // Names match exactly and case-sensitively; an entry with a null name matches none
                // and is dropped.
                if (Intrinsics.areEqual(airAndPollenBean.getName(), "Grass") || Intrinsics.areEqual(airAndPollenBean.getName(), "Mold") || Intrinsics.areEqual(airAndPollenBean.getName(), "Tree") || Intrinsics.areEqual(airAndPollenBean.getName(), "Ragweed")) {
                    arrayList.add(airAndPollenBean);
                }
            }
            AllergyAdapter allergyAdapter = allergyHolder.adapter;
            // List equality compares elements in order, so a repeat emission with the same entries
            // skips both adapter calls and causes no rebinding.
            if (!Intrinsics.areEqual(allergyAdapter.getItems(), arrayList)) {
                allergyAdapter.setItems(arrayList);
                allergyAdapter.submitList(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
