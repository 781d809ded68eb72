/*
 * Observer that turns a picked hourly forecast into its position in the shared hour list. If the
 * item is found, it passes an HourlyDetailsLauncher for that position to the interstitial ad
 * helper.
 */
package app.calendar;

import com.weather.nold.api.forecast.HourlyForecastBean;

import app.core.InterstitialAds;
import app.util.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

public final class HourlyItemSelectListener implements Observer<HourlyForecastBean> {

    public final List<HourlyForecastBean> items;
    public final HourlyForecastFragment host;

    public HourlyItemSelectListener(HourlyForecastFragment host, List<HourlyForecastBean> items) {
        this.items = items;
        this.host = host;
    }

    @Override
    public final void accept(HourlyForecastBean itemObj) {
        HourlyForecastBean item = (HourlyForecastBean) itemObj;
        Intrinsics.checkNotNullParameter(item, "item");

        final List<HourlyForecastBean> items = this.items;
        // indexOf matches by equals and returns the first match. An item not in the list gives -1,
        // which ends the call with nothing shown.
        final int position = items.indexOf(item);
        if (position >= 0) {
            final HourlyForecastFragment fragment = this.host;

            InterstitialAds.showInterstitialWithDefaults(fragment.requireActivity(),
                    new HourlyDetailsLauncher(fragment, position, items), 6);
        }
    }
}
