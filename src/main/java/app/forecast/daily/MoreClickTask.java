/*
 * Click action for DailyForecastViewHolder. It reads the location from that holder's view model
 * and, if there is one, passes OpenForecastTask with the host activity to
 * InterstitialAds.showAdOrPremium; with no location it does nothing and returns Unit.
 */
package app.forecast.daily;

import com.weather.nold.api.locations.LocationBean;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreClickTask extends Lambda implements Function0 {
    public final DailyForecastViewHolder this$0;

    public MoreClickTask(DailyForecastViewHolder dailyForecastViewHolder) {
        super(0);
        this.this$0 = dailyForecastViewHolder;
    }

    @Override
    public final Object invoke() {
        DailyForecastViewHolder dailyForecastViewHolder = this.this$0;
        LocationBean it = dailyForecastViewHolder.getViewModel().getLocation();
        if (it != null) {
            InterstitialAds.showAdOrPremium(ViewExtensionsKt.getHostActivity(dailyForecastViewHolder), new OpenForecastTask(dailyForecastViewHolder, it));
        }
        return Unit.INSTANCE;
    }
}
