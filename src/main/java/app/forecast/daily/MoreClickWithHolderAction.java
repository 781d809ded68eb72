/*
 * Action for a More button on DailyForecastHolder2. It reads the holder's view-model location when
 * invoked.
 */
package app.forecast.daily;

import androidx.appcompat.app.AppCompatActivity;

import app.core.InterstitialAds;
import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.locations.LocationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreClickWithHolderAction extends Lambda<Unit> implements Function0<Unit> {
    public final DailyForecastHolder2 holder;

    public MoreClickWithHolderAction(DailyForecastHolder2 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        DailyForecastHolder2 holder = this.holder;
        LocationBean location = holder.getViewModel().getLocation();
        // A null location makes the action a no-op. Otherwise OpenForecastWithHolderAction, bound
        // to that location, is passed with the host activity to InterstitialAds.showAdOrPremium.
        if (location != null) {
            AppCompatActivity activity = ViewExtensionsKt.getHostActivity(holder);
            InterstitialAds.showAdOrPremium(activity, new OpenForecastWithHolderAction(holder, location));
        }

        return Unit.INSTANCE;
    }
}
