/*
 * Row click listener for HourlyWindAdapter that reports the bound position and forecast item to
 * the adapter's onItemClick callback, if one is set.
 */
package app.forecast.hourly;

import android.view.View;

import com.weather.nold.api.forecast.HourlyForecastBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyForecastClickListener implements View.OnClickListener {
    public final HourlyForecastBean item;
    public final HourlyWindAdapter owner;
    /**
     * Fixed at construction, so a click reports the index the row had when this listener was
     * created.
     */
    public final int position;

    public HourlyForecastClickListener(HourlyWindAdapter hourlyWindAdapter, int position, HourlyForecastBean hourlyForecastBean) {
        this.owner = hourlyWindAdapter;
        this.position = position;
        this.item = hourlyForecastBean;
    }

    @Override
    public final void onClick(View view) {
        HourlyWindAdapter hourlyWindAdapter = this.owner;
        Intrinsics.checkNotNullParameter(hourlyWindAdapter, "this$0");
        HourlyForecastBean hourlyForecastBean = this.item;
        // Throws if the captured item is null, before any callback runs.
        Intrinsics.checkNotNullParameter(hourlyForecastBean, "$item");
        Function2 onItemClick = hourlyWindAdapter.getOnItemClick();
        // The callback is read on each click, so one assigned after binding is still used; with
        // none set the click is ignored.
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.position), hourlyForecastBean);
        }
    }
}
