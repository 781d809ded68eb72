/*
 * Row click listener for HourlyPrecipAdapter that passes the captured position and forecast item
 * to the adapter's onItemClick callback when one is set.
 */
package app.forecast.hourly;

import android.view.View;

import com.weather.nold.api.forecast.HourlyForecastBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyItemClickListener implements View.OnClickListener {
    public final HourlyForecastBean item;
    public final HourlyPrecipAdapter owner;
    /**
     * Set once in the constructor, so clicks report the index from the time of binding, not any
     * later position.
     */
    public final int position;

    public HourlyItemClickListener(HourlyPrecipAdapter hourlyPrecipAdapter, int position, HourlyForecastBean hourlyForecastBean) {
        this.owner = hourlyPrecipAdapter;
        this.position = position;
        this.item = hourlyForecastBean;
    }

    @Override
    public final void onClick(View view) {
        HourlyPrecipAdapter hourlyPrecipAdapter = this.owner;
        Intrinsics.checkNotNullParameter(hourlyPrecipAdapter, "this$0");
        HourlyForecastBean hourlyForecastBean = this.item;
        // Throws if the captured item is null, before any callback runs.
        Intrinsics.checkNotNullParameter(hourlyForecastBean, "$item");
        Function2 onItemClick = hourlyPrecipAdapter.getOnItemClick();
        // The callback is fetched on every click and may be null, in which case the click does
        // nothing.
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.position), hourlyForecastBean);
        }
    }
}
