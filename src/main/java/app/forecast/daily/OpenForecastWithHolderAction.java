/*
 * Deferred step that opens DailyForecastActivity for the location captured from a
 * DailyForecastHolder2.
 */
package app.forecast.daily;

import androidx.appcompat.app.AppCompatActivity;

import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenForecastWithHolderAction extends Lambda implements Function0 {
    public final DailyForecastHolder2 holder;
    public final LocationBean location;

    public OpenForecastWithHolderAction(DailyForecastHolder2 holder, LocationBean location) {
        super(0);
        this.holder = holder;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // The host activity is resolved from the holder at run time. The location passed is the
        // one MoreClickWithHolderAction found non-null.
        AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        DailyForecastActivity.Launcher.start(activity, this.location);
        return Unit.INSTANCE;
    }
}
