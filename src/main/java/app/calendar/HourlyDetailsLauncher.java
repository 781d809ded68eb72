/*
 * Deferred action that opens the hourly details screen at a stored position.
 * HourlyItemSelectListener builds it and hands it to the interstitial ad helper. As a
 * zero-argument Kotlin lambda, invoke reads the owner fragment's activity and location when it
 * runs, not when it is built. It then starts the screen with the stored list and index.
 */
package app.calendar;

import androidx.fragment.app.FragmentActivity;

import com.weather.nold.api.forecast.HourlyForecastBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.ui.detail.HourlyDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HourlyDetailsLauncher extends Lambda implements Function0 {

    public final HourlyForecastFragment owner;
    public final int position;
    public final List<HourlyForecastBean> items;

    public HourlyDetailsLauncher(HourlyForecastFragment owner, int position, List<HourlyForecastBean> items) {
        super(0);
        this.owner = owner;
        this.position = position;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        HourlyDetailsActivity.Companion companion = HourlyDetailsActivity.Companion;
        HourlyForecastFragment owner = this.owner;
        FragmentActivity activity = owner.requireActivity();
        LocationBean location = owner.location;
        // The fragment's location must be set by the time this runs; a null location throws here.
        Intrinsics.checkNotNull(location);
        companion.getClass();
        companion.start(this.position, activity, location, this.items);
        return Unit.INSTANCE;
    }
}
