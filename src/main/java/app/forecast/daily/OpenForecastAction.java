/*
 * Deferred step that opens DailyForecastActivity for the location captured from a
 * DailyForecastViewHolder2.
 */
package app.forecast.daily;

import androidx.appcompat.app.AppCompatActivity;

import app.extensions.ViewExtensionsKt;

import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.forecast.DailyForecastActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenForecastAction extends Lambda implements Function0 {
    public final DailyForecastViewHolder2 holder;
    public final LocationBean location;

    public OpenForecastAction(DailyForecastViewHolder2 holder, LocationBean location) {
        super(0);
        this.holder = holder;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // The host activity is looked up only when the step runs. The location is the one checked
        // non-null by MoreClickAction.
        AppCompatActivity activity = ViewExtensionsKt.getHostActivity(this.holder);
        DailyForecastActivity.Launcher.start(activity, this.location);
        return Unit.INSTANCE;
    }
}
