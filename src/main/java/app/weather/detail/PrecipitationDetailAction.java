/*
 * Click action for the precipitation cell. At click time it reads the current conditions, hourly
 * forecasts, daily forecasts and location from the DetailAdapter. Only when all four are present
 * does it route a PrecipitationBindingLauncher through InterstitialAds.showAdOrPremium with the
 * holder's host activity.
 */
package app.weather.detail;

import app.base.BindingViewHolder;
import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;
import com.weather.nold.api.current.CurrentConditionBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.databinding.ItemDetailPrecipitationBinding;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrecipitationDetailAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The adapter's fields are read on each invoke, not at construction, so a click uses whatever
     * the observers last stored.
     */
    public final DetailAdapter viewModel;
    public final BindingViewHolder<ItemDetailPrecipitationBinding> binding;

    public PrecipitationDetailAction(DetailAdapter viewModel, BindingViewHolder<ItemDetailPrecipitationBinding> binding) {
        super(0);
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // Each of the four values must be non-null; if any is missing, for instance before daily
        // forecasts arrive, the click is dropped and no ad or screen is shown.
        CurrentConditionBean currentCondition = this.viewModel.currentCondition;
        if (currentCondition != null) {
            List hourlyForecasts = this.viewModel.hourlyForecasts;
            if (hourlyForecasts != null) {
                List dailyForecasts = this.viewModel.dailyForecasts;
                if (dailyForecasts != null) {
                    LocationBean location = this.viewModel.location;
                    if (location != null) {
                        InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(binding),new PrecipitationBindingLauncher(binding, currentCondition, hourlyForecasts, dailyForecasts, location));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
