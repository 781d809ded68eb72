/*
 * Click action for the visibility detail row. At invoke time it reads the adapter's current
 * conditions, hourly forecasts and location. Daily forecasts are not needed here. Only if all
 * three are non-null does it pass a VisibilityOpener to InterstitialAds.showAdOrPremium with the
 * activity hosting the row. Otherwise nothing happens.
 */
package app.weather.detail;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailVisibilityBinding;

import java.util.List;

import kotlin.Unit;
import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class VisibilityDispatch extends Lambda implements Function0 {
    public final DetailAdapter parent;
    public final BindingViewHolder<ItemDetailVisibilityBinding> binding;

    public VisibilityDispatch(DetailAdapter detailAdapter, BindingViewHolder<ItemDetailVisibilityBinding> viewHolder) {
        super(0);
        this.parent = detailAdapter;
        this.binding = viewHolder;
    }

    @Override
    public final Object invoke() {
        // Reading the adapter fields here, not in the constructor, picks up data loaded after the
        // row was bound.
        CurrentConditionBean currentConditionBean = this.parent.currentCondition;
        if (currentConditionBean != null) {
            List<HourlyForecastBean> list = this.parent.hourlyForecasts;
            if (list != null) {
                LocationBean locationBean = this.parent.location;
                if (locationBean != null) {
                    // The opener captures the checked values, so it does not depend on later
                    // adapter changes.
                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(this.binding), new VisibilityOpener(this.binding, currentConditionBean, list, locationBean));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
