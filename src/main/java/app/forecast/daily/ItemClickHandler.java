/*
 * Click listener that reports the stored position and day item to DailyTempAdapter's onItemClick
 * callback.
 */
package app.forecast.daily;

import android.view.View;

import com.weather.nold.api.forecast.DailyForecastItemBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
    public final DailyTempAdapter adapter;
    public final int position;
    public final DailyForecastItemBean item;

    public ItemClickHandler(DailyTempAdapter adapter, int position, DailyForecastItemBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        DailyTempAdapter adapter = this.adapter;
        // checkNotNullParameter throws a NullPointerException when the adapter or the item is
        // null, before any callback is looked up.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        DailyForecastItemBean item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback is read when the click happens. A null callback makes the click a no-op.
        Function2 callback = adapter.onItemClick;
        if (callback != null) {
            callback.invoke(this.position, item);
        }

    }
}
