/*
 * Click action for the wind cell. At click time it reads the current conditions, hourly forecasts,
 * daily forecasts and location from the DetailAdapter. Only when all four are present does it hand
 * a WindBindingLauncher to InterstitialAds.showAdOrPremium with the holder's host activity.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailWindBinding;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WindDetailAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The adapter's fields are read on each invoke, not captured at construction, so every click
     * sees the latest data the observers stored.
     */
    public final DetailAdapter viewModel;
    public final BindingViewHolder<ItemDetailWindBinding> binding;

    public WindDetailAction(DetailAdapter viewModel, BindingViewHolder<ItemDetailWindBinding> binding) {
        super(0);
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // The four checks are nested, so a single null, such as the location before it is
        // observed, ends the click silently without showing an ad or opening the screen.
        CurrentConditionBean currentCondition = this.viewModel.currentCondition;
        if (currentCondition != null) {
            List hourlyForecasts = this.viewModel.hourlyForecasts;
            if (hourlyForecasts != null) {
                List dailyForecasts = this.viewModel.dailyForecasts;
                if (dailyForecasts != null) {
                    LocationBean location = this.viewModel.location;
                    if (location != null) {
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(binding), new WindBindingLauncher(binding, currentCondition, hourlyForecasts, dailyForecasts, location));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
