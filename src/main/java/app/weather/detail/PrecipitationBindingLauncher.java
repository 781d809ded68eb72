/*
 * Starts the precipitation detail screen when invoked. It captures the card's view holder with the
 * current conditions, hourly and daily forecasts and location. PrecipitationDetailAction creates
 * it once all four values are non-null and passes it to InterstitialAds.showAdOrPremium, so the
 * screen opens only when that call invokes it.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailPrecipitationBinding;
import com.weather.nold.ui.secondary_pager.PrecipitationActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrecipitationBindingLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final BindingViewHolder<ItemDetailPrecipitationBinding> binding;
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final LocationBean location;

    public PrecipitationBindingLauncher(BindingViewHolder<ItemDetailPrecipitationBinding> binding,
                                        CurrentConditionBean currentCondition,
                                        List<HourlyForecastBean> hourlyForecasts,
                                        List<DailyForecastItemBean> dailyForecasts,
                                        LocationBean location) {
        // Arity 0 matches Function0; both forecast lists are kept by reference, not copied.
        super(0);
        this.binding = binding;
        this.currentCondition = currentCondition;
        this.hourlyForecasts = hourlyForecasts;
        this.dailyForecasts = dailyForecasts;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        // The host activity is resolved from the stored holder only when the launcher runs.
        PrecipitationActivity.Companion.start(ViewExtensionsKt.getHostActivity(binding), currentCondition, hourlyForecasts, dailyForecasts, location);
        return Unit.INSTANCE;
    }
}
