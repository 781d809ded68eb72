/*
 * Action behind the More button of DailyForecastViewHolder2. It reads the view model's location
 * when run.
 */
package app.forecast.daily;

import androidx.appcompat.app.AppCompatActivity;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreClickAction extends Lambda implements Function0 {
    public final DailyForecastViewHolder2 holder;

    public MoreClickAction(DailyForecastViewHolder2 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        DailyForecastViewHolder2 holder = this.holder;
        LocationBean location = holder.getViewModel().getLocation();
        // With no location the tap does nothing. Otherwise OpenForecastAction is handed to
        // InterstitialAds.showAdOrPremium together with the holder's host activity.
        if (location != null) {
            AppCompatActivity activity = ViewExtensionsKt.getHostActivity(holder);
            InterstitialAds.showAdOrPremium(activity, new OpenForecastAction(holder, location));
        }

        return Unit.INSTANCE;
    }
}
