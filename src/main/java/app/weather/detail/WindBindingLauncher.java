/*
 * Starts the wind detail screen when invoked. It captures the card's view holder with the current
 * conditions, hourly and daily forecasts and location. WindDetailAction builds it only after all
 * four values are non-null and passes it to InterstitialAds.showAdOrPremium, which decides when
 * invoke is called.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailWindBinding;
import com.weather.nold.ui.secondary_pager.WindActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WindBindingLauncher extends Lambda<Unit> implements Function0<Unit>  {
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final LocationBean location;
    public final BindingViewHolder<ItemDetailWindBinding> binding;
    public WindBindingLauncher(BindingViewHolder<ItemDetailWindBinding> binding, CurrentConditionBean currentCondition, List<HourlyForecastBean> hourlyForecasts, List<DailyForecastItemBean> dailyForecasts, LocationBean location) {
        // Arity 0 matches Function0; the forecast lists are kept by reference rather than copied.
        super(0);
        this.binding = binding;
        this.currentCondition = currentCondition;
        this.hourlyForecasts = hourlyForecasts;
        this.dailyForecasts = dailyForecasts;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        // The host activity comes from the stored holder at invoke time, so it is the activity the
        // cell belongs to when the launcher finally runs.
        WindActivity.Companion.start(ViewExtensionsKt.getHostActivity(binding), currentCondition, hourlyForecasts, dailyForecasts, location);
        return Unit.INSTANCE;
    }
}
