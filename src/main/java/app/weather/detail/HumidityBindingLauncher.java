/*
 * Starts the humidity detail screen when invoked. It captures a card's view holder along with the
 * current conditions, hourly forecasts and location. HumidityDetailAction builds it only after all
 * three data values are non-null and hands it to InterstitialAds.showAdOrPremium, which decides
 * when invoke runs.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailHumidityBinding;
import com.weather.nold.ui.secondary_pager.HumidityActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HumidityBindingLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final BindingViewHolder<ItemDetailHumidityBinding> binding;
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;
    public HumidityBindingLauncher(BindingViewHolder<ItemDetailHumidityBinding> binding,
                                   CurrentConditionBean currentCondition,
                                   List<HourlyForecastBean> hourlyForecasts,
                                   LocationBean location) {
        // Arity 0 matches Function0; the captured list is kept by reference, not copied.
        super(0);
        this.binding = binding;
        this.currentCondition = currentCondition;
        this.hourlyForecasts = hourlyForecasts;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        // The host activity is looked up from the stored holder only at invoke time, not when the
        // launcher is built.
        HumidityActivity.Companion.start(ViewExtensionsKt.getHostActivity(binding), currentCondition, hourlyForecasts, location);
        return Unit.INSTANCE;
    }
}
