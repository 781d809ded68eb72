/*
 * Starts VisibilityActivity from the activity hosting a visibility row's view holder.
 * VisibilityDispatch builds it after checking the current conditions, hourly forecasts and
 * location for null and passes it to the interstitial helper. When invoked, it forwards those
 * three values to VisibilityActivity.Companion.start. Unlike the UV openers, it carries no daily
 * forecasts.
 */
package app.weather.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailVisibilityBinding;
import com.weather.nold.ui.secondary_pager.VisibilityActivity;

import java.util.List;

import kotlin.Unit;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class VisibilityOpener extends Lambda implements Function0 {
    public final BindingViewHolder<ItemDetailVisibilityBinding> binding;
    public final CurrentConditionBean currentCondition;
    public final List<HourlyForecastBean> hourlyForecasts;
    public final LocationBean location;

    public VisibilityOpener(BindingViewHolder<ItemDetailVisibilityBinding> viewHolder, CurrentConditionBean currentConditionBean, List<HourlyForecastBean> list, LocationBean locationBean) {
        super(0);
        this.binding = viewHolder;
        this.currentCondition = currentConditionBean;
        this.hourlyForecasts = list;
        this.location = locationBean;
    }

    @Override
    public final Object invoke() {
        VisibilityActivity.Companion companion = VisibilityActivity.Companion;
        // The host activity is looked up from the view holder when the action runs.
        AppCompatActivity hostActivity = ViewExtensionsKt.getHostActivity(this.binding);
        // getClass() throws only if the companion is null; its result is discarded.
        companion.getClass();
        VisibilityActivity.Companion.start(hostActivity, this.currentCondition, this.hourlyForecasts, this.location);
        // Returns Unit as Function0 requires.
        return Unit.INSTANCE;
    }
}
