/*
 * Click action for the humidity cell. At click time it reads the current conditions, hourly
 * forecasts and location from the DetailAdapter. Only when all three are present does it pass a
 * HumidityBindingLauncher, with the holder's host activity, to InterstitialAds.showAdOrPremium.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailHumidityBinding;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HumidityDetailAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * The adapter's fields are read on each invoke rather than at construction, so a click sees
     * the latest observed data.
     */
    public final DetailAdapter viewModel;
    public final BindingViewHolder<ItemDetailHumidityBinding> binding;
    public HumidityDetailAction(DetailAdapter viewModel, BindingViewHolder<ItemDetailHumidityBinding> binding) {
        super(0);
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // If any of the three values is still null, for example before hourly data has loaded, the
        // click does nothing and showAdOrPremium is never called.
        CurrentConditionBean currentCondition = this.viewModel.currentCondition;
        if (currentCondition != null) {
            List hourlyForecasts = this.viewModel.hourlyForecasts;
            if (hourlyForecasts != null) {
                LocationBean location = this.viewModel.location;
                if (location != null)
                    InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(binding), new HumidityBindingLauncher(binding, currentCondition, hourlyForecasts, location));
            }
        }
        return Unit.INSTANCE;
    }
}
