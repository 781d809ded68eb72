/*
 * Starts UvIndexActivity from the activity that hosts a UV row's view holder. UvIndexDispatch
 * creates it only after checking its conditions, hourly forecasts, daily forecasts and location
 * for null, and passes it to the interstitial helper. When invoked, it forwards those four values
 * unchanged to UvIndexActivity.Companion.start.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailUvBinding;
import com.weather.nold.ui.secondary_pager.UvIndexActivity;

import java.util.List;

import kotlin.Unit;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class UvIndexOpener extends Lambda implements Function0 {
    public final BindingViewHolder<ItemDetailUvBinding> binding;
    public final CurrentConditionBean currentCondition;
    public final List<DailyForecastItemBean> dailyForecasts;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    /**
     * Stores the values as given, without copying the lists, so later changes to those list
     * objects are visible at invoke time.
     */
    public UvIndexOpener(BindingViewHolder<ItemDetailUvBinding> viewHolder, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, List<DailyForecastItemBean> list2, LocationBean locationBean) {
        super(0);
        this.binding = viewHolder;
        this.currentCondition = currentConditionBean;
        this.hourlyForecasts = list;
        this.dailyForecasts = list2;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        UvIndexActivity.Companion companion = UvIndexActivity.Companion;
        // The host activity is resolved from the view holder at invoke time, not at construction.
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.binding);
        // getClass() here throws only if the companion reference is null; its value is discarded.
        companion.getClass();
        UvIndexActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.dailyForecasts, this.location);
        return Unit.INSTANCE;
    }
}
