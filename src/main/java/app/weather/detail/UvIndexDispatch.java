/*
 * Click action for the UV detail row. It reads the adapter's current conditions, hourly and daily
 * forecasts and location when it is invoked rather than when it is built, so it sees data that
 * arrives after the row is bound. Only if all four are non-null does it hand a UvIndexOpener to
 * InterstitialAds.showAdOrPremium along with the activity hosting the row. Otherwise the click
 * does nothing.
 */
package app.weather.detail;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailUvBinding;

import java.util.List;

import kotlin.Unit;
import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class UvIndexDispatch extends Lambda implements Function0 {
    public final DetailAdapter parent;
    public final BindingViewHolder<ItemDetailUvBinding> binding;

    public UvIndexDispatch(DetailAdapter detailAdapter, BindingViewHolder<ItemDetailUvBinding> viewHolder) {
        super(0);
        this.parent = detailAdapter;
        this.binding = viewHolder;
    }

    @Override
    public final Object invoke() {
        // Each nested null check guards one adapter field; any null one returns Unit without
        // opening anything.
        CurrentConditionBean currentConditionBean = this.parent.currentCondition;
        if (currentConditionBean != null) {
            List<HourlyForecastBean> list = this.parent.hourlyForecasts;
            if (list != null) {
                List<DailyForecastItemBean> list2 = this.parent.dailyForecasts;
                if (list2 != null) {
                    LocationBean locationBean = this.parent.location;
                    if (locationBean != null) {
                        // The opener receives the values just checked, so what later happens
                        // through showAdOrPremium uses this snapshot even if the adapter changes
                        // afterwards.
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(this.binding), new UvIndexOpener(this.binding, currentConditionBean, list, list2, locationBean));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
